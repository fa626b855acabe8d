/*
 * Value object holding an express entry's code, name, phone, address and sequence number. Every
 * field is set once by the constructor and only read back through getters.
 */
package com.elnotro.android.pei.seller.order;

/**
 * 快递信息
 */
public class ExpressInfo {

    // 代码
    private String code;

    // 序号
    private int sequence;

    // 名称
    private String name;

    // 电话
    private String phone;

    // 地址
    private String address;

    /**
     * Arguments arrive as code, name, phone, address, sequence, which is not the field order; none
     * are checked for null.
     */
    public ExpressInfo(String code, String name, String phone, String address, int sequence) {
        this.code = code;
        this.name = name;
        this.phone = phone;
        this.sequence = sequence;
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public int getSequence() {
        return sequence;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
