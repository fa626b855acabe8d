/*
 * Fixed Chinese error texts shown when an ID card number, business licence, email or phone number
 * fails format validation.
 */
package com.elnotro.android.pei.model;

public class MsgConstants {
    /**
     * 合法性验证
     */
    /** 身份证号码格式不正确 */
    public final static String VAL_ID_NO = "身份证号码格式不正确";
    /** 营业执照格式不正确 */
    public final static String VAL_LICENSE_NO = "营业执照格式不正确";
    /** 邮箱格式不正确 */
    public final static String VAL_EMAIL_ERROR = "邮箱格式不正确";
    /** 电话格式不正确 */
    public final static String VAL_PHONE_ERROR = "电话格式不正确";
}
