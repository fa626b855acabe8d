/*
 * Holds the app's shared constants: preference keys, verification and order codes, request paths
 * and header names, key strings, action names, message and call codes, user-type names and
 * user-facing Chinese labels. There are no methods and no mutable state. Every primitive and
 * String field here is a compile-time constant, so its value is copied into each class that uses
 * it, and changing one means recompiling those classes. Several banner-separated groups reuse the
 * same small integers, so a number only has meaning together with the group it came from.
 */
package com.elnotro.android.pei.base;

/**
 * desc : Constants
 *
 */
public class BaseConstants {

    public final static String SP_APP_INFO = "sp_common_info";

    public final static String KEY_APP_CONFIG = "key_app_config";

    /*********************************************************************************
     *                          ----  Password  Constants  ----
     ********************************************************************************/
    public final static int CODE_TYPE_REGISTER = 1;

    public final static int CODE_TYPE_RESET_PWD = 2;

    public final static int CODE_TYPE_ACTIVATE_CHAT = 3;

    public final static int CODE_TYPE_BIND = 4;

    public final static int CODE_SEND_BY_MOBILE = 1;

    public final static int CODE_SEND_BY_EMAIL = 2;

    public final static int VERIFY_VALID_INTERVAL = 300;

    /*********************************************************************************
     *                           ----  Order Constants  ----
     ********************************************************************************/
    public final static int ORDER_STATE_ALL = 0;

    public final static int ORDER_STATE_UNPAIED = 1;

    public final static int ORDER_STATE_UNSEND = 2;

    public final static int ORDER_STATE_UNRECEIVE = 3;

    public final static int ORDER_STATE_COMPLETE = 4;

    public final static int ORDER_STATE_UNCHECK = 5;

    public final static int ORDER_STATE_BACK = 6;

    public final static int ORDER_STATE_CANCELED = 7;

    /**
     * The NET_ORDER_TYPE and ORDER_TYPE groups number the same ideas differently. Auto is 3 in the
     * first and 2 in the second, and normal is 0 versus 1, so a value from one group cannot be
     * used directly as the other.
     */
    public final static int NET_ORDER_TYPE_NORMAL = 0;

    public final static int NET_ORDER_TYPE_AUTO = 3;

    public final static int NET_ORDER_TYPE_DEMAND = 4;

    public final static int ORDER_TYPE_NORMAL = 1;

    public final static int ORDER_TYPE_AUTO = 2;

    /**
     * These are the literal strings the constants carry. The PC entry holds "web", so code that
     * compares or sends them depends on the value, not on the constant's name.
     */
    public final static String ORDER_TYPE_ANDROID = "android";

    public final static String ORDER_TYPE_IOS = "ios";

    public final static String ORDER_TYPE_PC = "web";

    public final static String ORDER_TYPE_WX = "weixin";

    /*********************************************************************************
     *                     ----  Order Evaluate Constants   ----
     ********************************************************************************/
    public final static String ORDER_STORE_EVALUATE = "store_evaluate";

    public final static String ORDER_SHIP_EVALUATE = "ship_evaluate";

    public final static String ORDER_DESC_EVALUATE = "description_evaluate";

    public final static String ORDER_DEFAULT_EVALUATE = "store_default_evaluate";

    public final static String ORDER_SALES_EVALUATE = "good_sell_count";

    /**
     * Sort directions are the lowercase words "desc" and "asc".
     */
    public final static String ORDER_BY_DESC = "desc";

    public final static String ORDER_BY_ASC = "asc";

    public final static String ORDER_IMG_PATH = "order_img_path";

    public final static String PRESS_IMG_PATH = "press_img_path";

    /*********************************************************************************
     *                          ----  Net Config  ----
     ********************************************************************************/
    public final static String URL_AGREEMENT = "/app/open/register_doc.htm";

    public final static String URL_ASSIGN_AGREEMENT = "/app/open/apply_agreement.htm";

    /**
     * Both templates use %1$d, the first format argument as a decimal integer. For example,
     * String.format(URL_WEB_ORDER, 42) gives "/seller/order_view.htm?id=42". Passing a String
     * instead of an integer type makes String.format throw IllegalFormatConversionException.
     */
    public final static String URL_WEB_ORDER = "/seller/order_view.htm?id=%1$d";

    public final static String URL_WEB_GOODS = "/goods_%1$d.htm";

    /**
     * Paging is 1-based with START_PAGE = 1. PAGE_REFRESH is 0, which sits outside the valid page
     * numbers, and the page sizes are 10 and 20 items.
     */
    public final static int START_PAGE = 1;

    public final static int PAGE_SIZE = 10;

    public final static int LARGE_PAGE_SIZE = 20;

    public final static int PAGE_REFRESH = 0;

    public final static String ASSIGN_USER_TOKEN_KEY = "assign_tokens";

    public final static String ASSIGN_VERSION_KEY = "app-version";

    public final static String ASSIGN_VERSION_2 = "0.2";

    /**
     * "X-Auth-Token" and "Authorization" are HTTP header names, so they must keep this exact
     * spelling.
     */
    public final static String TOKEN = "X-Auth-Token";

    public final static String HX_TOKEN = "Authorization";

    /*********************************************************************************
     *                          ----  Key  Constants  ----
     ********************************************************************************/
    public final static String KEY_USER_NAME = "userName";

    public final static String KEY_ORDER_ID = "orderId";

    public final static String KEY_STORE_ID = "storeId";

    public final static String KEY_INVOICE_ID = "invoiceId";

    public final static String KEY_ADDRESS_ID = "addressId";

    public final static String KEY_FAVORITE_ID = "favoriteId";

    public final static String KEY_AVATAR = "avatar";

    public final static String KEY_STORE_NAME = "storeName";

    public final static String KEY_STORE_LOGO = "storeLogo";

    public final static String KEY_STORE_PHONE = "storePhone";

    public final static String KEY_RECEIVER_NAME = "receiverName";

    public final static String KEY_AREA = "area";

    public final static String KEY_AREA_INFO = "areaInfo";

    public final static String KEY_REMAINDER_TIME = "remainedTime";

    public final static String KEY_REMAINDER_FREE_TIME = "remainedFreeTime";

    public final static String KEY_REMAINDER_ORDER_TIME = "remainedOrderTime";

    public final static String KEY_DEFAULT_FREE_TIME = "defaultFreeTime";

    public final static String KEY_CUM_ORDER_TIME = "cumOrderTime";

    public final static String KEY_INVOICE_TYPE = "isTaxInvoice";

    public final static String KEY_INVOICE = "invoice";

    public final static String KEY_NICK_NAME = "nick_name";

    public final static String KEY_USER_TYPE = "userType";

    public final static String KEY_FACTORY_NAME = "factoryName";

    /**
     * These values are Chinese text fragments, not camelCase keys. Any code that depends on them
     * sees exactly these characters, so editing one changes the text it relies on.
     */
    public final static String KEY_PUSH_RESET = "密码已被管理员重置";

    public final static String KEY_PUSH_ORDER = "订单";

    public final static String KEY_PUSH_PHONE_RECORD = "电话";

    public final static String KEY_PUSH_LOGIN_OUT = "另外一台设备";

    public final static String KEY_PUSH_DISABLE = "禁用";

    /*********************************************************************************
     *                         ----  Extra  Constants  ----
     ********************************************************************************/
    public final static String EXTRA_SEARCH_TYPE = "extra_search_type";

    public final static String EXTRA_BE_LOGOUT = "extra_be_logout";

    public final static String EXTRA_STORE = "extra_store";

    public final static String EXTRA_AUTO_ORDER = "extra_auto_order";

    public final static String EXTRA_BASE_ORDER = "extra_base_order";

    public final static String EXTRA_NORMAL_ORDER = "extra_normal_order";

    public final static String EXTRA_SUB_USER = "extra_sub_user";

    public final static String EXTRA_USER_NAME = "extra_user_name";

    public final static String EXTRA_NICK_NAME = "extra_nick_name";

    public final static String EXTRA_URL = "extra_url";

    public final static String EXTRA_PHONE = "extra_phone";

    public final static String EXTRA_USER_ID = "extra_user_id";

    public final static String EXTRA_ORDER_ID = "extra_order_id";

    public final static String EXTRA_HELP_URL = "extra_help_url";

    public final static String EXTRA_HELP_TITLE = "extra_help_title";

    public final static String EXTRA_CHAT_USER_DISABLE = "extra_chat_user_disable";

    public final static String EXTRA_CHAT_NICKNAME = "extra_chat_nickname";

    public final static String EXTRA_CHAT_TYPE = "extra_chat_type";

    public final static String EXTRA_NAVIGATION_STRING = "extra_navigation_string";

    public final static String EXTRA_MODE = "extra_mode";

    public final static String EXTRA_EMAIL = "extra_email";

    public final static String EXTRA_PHONE_NUMBER = "extra_phone_number";

    public final static String EXTRA_VERIFY_CODE = "extra_verify_code";

    public final static String EXTRA_FULL_NAME = "extra_full_name";

    public final static String EXTRA_FILTER = "extra_filter";

    public final static String EXTRA_DESC = "extra_desc";

    public final static String EXTRA_VIEW_INDEX = "extra_view_index";

    public final static String EXTRA_TITLE = "extra_title";

    public final static String EXTRA_INVOICE_ID = "extra_invoice_id";

    public final static String EXTRA_ADDRESS_ID = "extra_address_id";

    public final static String EXTRA_FIRST_LOGIN = "extra_first_login";

    public final static String EXTRA_ADDRESS = "extra_address";

    public final static String EXTRA_STORE_MARK = "extra_store_mark";

    public final static String EXTRA_INVOICE = "extra_invoice";

    public final static String EXTRA_GOODS_ID = "extra_goods_id";

    public final static String EXTRA_AUTO_STORE = "extra_auto_store";

    public final static String EXTRA_STORE_NAME = "extra_store_name";

    public final static String EXTRA_RECOMMDER_NAME = "extra_recommder_name";

    public final static String EXTRA_PUSH_CONTENT = "extra_push_content";

    public final static String EXTRA_STORE_ID = "extra_store_id";

    public final static String EXTRA_STORE_SHOW_TYPE = "extra_store_show_type";

    public final static String EXTRA_SUB_USER_MODE = "extra_sub_user_mode";

    public final static String EXTRA_SUCCESS = "extra_success";

    public final static String EXTRA_HOR_ENABLE = "extra_hor_enable";

    public final static String EXTRA_TYPE_DELETE = "extra_type_delete";

    public final static String EXTRA_TOKEN_INVALID = "extra_token_invalid";

    public final static String EXTRA_POSITION = "extra_position";

    /*********************************************************************************
     *                          ----  Action Constants  ----
     ********************************************************************************/
    public final static String ACTION_SELLER_ORDER = "com.elnotro.android.pei.ACTION_SELLER_ORDER";

    public final static String ACTION_BUYER_ORDER = "com.elnotro.android.pei.ACTION_BUYER_ORDER";

    public final static String ACTION_EXIT = "com.elnotro.android.pei.ACTION_EXIT";

    /*********************************************************************************
     *                          ----  Message Constants  ----
     ********************************************************************************/
    public final static int MSG_TYPE_TXT = 1;

    public final static int MSG_TYPE_PIC = 2;

    public final static int MSG_TYPE_AUDIO = 3;

    public final static int MSG_TYPE_ORDER = 4;

    public final static int MSG_TYPE_GOODS = 5;

    /**
     * The hex literals are ordinary ints, 0 through 8, one per message kind.
     */
    public final static int EXTRA_MSG_TYPE_TXT = 0x0;

    public final static int EXTRA_MSG_TYPE_IMAGE = 0x1;

    public final static int EXTRA_MSG_TYPE_VIDEO = 0x2;

    public final static int EXTRA_MSG_TYPE_LOCATION = 0x3;

    public final static int EXTRA_MSG_TYPE_VOICE = 0x4;

    public final static int EXTRA_MSG_TYPE_FILE = 0x5;

    public final static int EXTRA_MSG_TYPE_CMD = 0x6;

    public final static int EXTRA_MSG_TYPE_ORDER = 0x7;

    public final static int EXTRA_MSG_TYPE_GOODS = 0x8;

    public final static String CHAT_USER_NAME = "userName";

    public final static String CHAT_USER_PIC = "userPic";

    public final static String CHAT_COMING_CALL = "isComingCall";

    public final static String CHAT_ACTIVE_CALL = "isActiveCall";

    /*********************************************************************************
     *                         ----  Menu Workbench  Constants  ----
     ********************************************************************************/
    public final static int MENU_TAKE_PIC = 1;

    public final static int MENU_PHOTO = 2;

    public final static int MENU_ORDER = 3;

    public final static int MENU_CLOUD_TALK = 4;

    public final static int MENU_PHONE = 5;

    /**
     * IS_MARKED names the key. UN_MARKED = 0 and MARKED = 1 are the only values defined for it.
     */
    public final static String IS_MARKED = "isMarked";

    public final static int UN_MARKED = 0;

    public final static int MARKED = 1;

    public final static String CONTACTS_VALUE = "中配联";

    //cloudTalk request
    public final static String CLOUD_TALK_RESULT = "cloud_talk_result";

    /**
     * CALL_TALK has the same value, 4, as MENU_CLOUD_TALK above.
     */
    public final static int CALL_TALK = 4;

    public final static int REJECT_COD = 1;

    /**
     * Call progress states run 1 to 3 and share their numbers with the result codes below.
     */
    public final static int WAITING_ANSWER = 1;

    public final static int CALLING_ON = 2;

    public final static int TALKING_ON = 3;

    /**
     * Together with REJECT_COD = 1, these result codes cover 0 through 6 with no repeats.
     */
    public final static int NORMAL_CODE = 0;

    public final static int NO_RESPONSE_CODE = 2;

    public final static int OTHER_BUSY_CODE = 3;

    public final static int OTHER_NOT_ONLINE_CODE = 4;

    public final static int BY_ME_CODE = 5;

    public final static int CALL_REAL_PHONE_CODE = 6;

    /*********************************************************************************
     *                         ----  SubUser  Constants  ----
     ********************************************************************************/
    public final static int GENDER_SECRET = -1;

    public final static int GENDER_FEMALE = 0;

    public final static int GENDER_MALE = 1;

    /**
     * The sub-user operation codes run 1 to 4, one per operation.
     */
    public final static int SUB_USER_TYPE_RESET = 1;

    public final static int SUB_USER_TYPE_ENABLE = 2;

    public final static int SUB_USER_TYPE_DISABLE = 3;

    public final static int SUB_USER_TYPE_DELETE = 4;

    /**
     * These booleans read opposite to the usual default: WITH_CACHE is false and WITH_OUT_CACHE is
     * true. Passing the named constant rather than a literal keeps call sites readable.
     */
    public final static boolean SUB_USER_DISABLE = false;

    public final static boolean SUB_USER_ENABLE = true;

    public static final boolean WITH_CACHE = false;

    public static final boolean WITH_OUT_CACHE = true;

    /**
     * User types are sent and compared as these lowercase strings.
     */
    public static final String USER_STANDARD = "standard";

    public static final String USER_REPAIRDEPOT = "repairdepot";

    public static final String USER_MANUFACTURER = "manufacturer";

    public static final String USER_DISTRIBUTOR = "distributor";

    /*********************************************************************************
     *                          ----  Goods  Constants  ----
     ********************************************************************************/
    public static final int GOODS_TYPE_BRAND = 2;

    public static final int GOODS_TYPE_NL = 0;

    public static final int GOODS_TYPE_ORIGIN = 1;

    public static final int GOODS_TYPE_SECOND = 3;

    public static final int GOODS_TYPE_OTHER = 4;

    /*********************************************************************************
     *                          ----  Store Show  Constants  ----
     ********************************************************************************/
    public static final int STORE_SHOW_FAV = 0;

    public static final int STORE_SHOW_BRAND = 1;

    public static final int STORE_SHOW_STORE = 2;

    /**
     * The WORKBENCH_TYPE values overlap: FREE_TALK and ANSWERED are both 1, and PHONE and
     * NOT_ANSWERED are both 2. Each field can therefore only use the subset it was defined with.
     */
    public static final int WORKBENCH_TYPE_MESSAGE = 0;

    public static final int FREE_TALK_HIDDEN = 0;

    public static final int FREE_TALK_NO_HIDDEN = 1;

    public static final int WORKBENCH_TYPE_FREE_TALK = 1;

    public static final int WORKBENCH_TYPE_ANSWERED = 1;

    public static final int WORKBENCH_TYPE_NOT_ANSWERED = 2;

    public static final int WORKBENCH_TYPE_PHONE = 2;

    public static final int WORKBENCH_TYPE_MOBILE = 3;

    public static final int IS_NEW = 1;

    public static final int CHAT_TYPE_SINGLE = 1;

    public static final int CHAT_TYPE_GROUP = 2;

    public static final int CHAT_TYPE_CHATROOM = 3;

    public static final int IS_DEFAULT = 1;

    /**
     * DEVICE and BUYER are both 1, and SELLER is 2.
     */
    public static final int DEVICE = 1;

    public static final int SELLER = 2;

    public static final int BUYER = 1;

    /**
     * Invoice types are 0 for normal and 1 for VAT. KEY_INVOICE_TYPE above carries the
     * "isTaxInvoice" key.
     */
    public static final int INVOICE_TYPE_NORMAL = 0;

    public static final int INVOICE_TYPE_VAT = 1;

    /**
     * These are Chinese menu labels for the workbench. They are display text, not keys.
     */
    public static final String WORKBENCH_PUSH_ORDER = "推送订单";

    public static final String WORKBENCH_FAV_ON = "收藏店铺";

    public static final String WORKBENCH_FAV_OFF = "取消收藏";

    public static final String WORKBENCH_CALL_PHONE = "拨打座机";

    public static final String WORKBENCH_CALL_MOBILE = "拨打手机";

    public static final String WORKBENCH_FAST_ORDER = "快捷下单";

    public static final String WORKBENCH_SEARCH_ORDER = "查看订单";

    public static final String WORKBENCH_FREE_TALK = "免费电话";

    public static final String WORKBENCH_MESSAGE = "查看消息";

    public static final String WORKBENCH_MARK_ON = "添加标记";

    public static final String WORKBENCH_MARK_OFF = "取消标记";

    public static final String WORKBENCH_DELETE = "删除条目";

    /**
     * Single-letter unit suffixes for seconds, minutes, hours and days.
     */
    public static final String SECOND = "s";

    public static final String MINUTE = "m";

    public static final String HOUR = "h";

    public static final String DAY = "d";

    /**
     * A zero time of day written in hours:minutes form.
     */
    public static final String START_TIME = "00:00";

    public static final String emojiReg = "^([a-z]|[A-Z]|[0-9]|[\u2e80-\u9fff]){3,}|@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?|[wap.]{4}|[www.]{4}|[blog.]{5}|[bbs.]{4}|[.com]{4}|[.cn]{3}|[.net]{4}|[.org]{4}|[http://]{7}|[ftp://]{6}$";


    public final static String SERVICE_CENTER = "info_center";

    public final static String SERVICE_CENTER_PHONE = "4008120090";

    public final static String SERVICE_USER_NAME = "7pei7Service";

    public final static String INQUIRY_USER_NAME = "7pei7Inquiry";

    /**
     * Assign statuses run from -1 to 9. There is no 7.
     */
    public static final int ASSIGN_STATUS_DISABLE = -1;

    public static final int ASSIGN_STATUS_SUSPEND = 0;

    public static final int ASSIGN_STATUS_COMPANY_CONFIRM = 1;

    public static final int ASSIGN_STATUS_COMPANY_REJECT = 2;

    public static final int ASSIGN_STATUS_STORE_CONFIRM = 3;

    public static final int ASSIGN_STATUS_STORE_REJECT = 4;

    public static final int ASSIGN_STATUS_COMPLETE = 5;

    public static final int ASSIGN_STATUS_ING = 6;

    public static final int ASSIGN_STATUS_CLOSE = 8;

    public static final int ASSIGN_STATUS_RENEWAL = 9;

    /**
     * Assign types run 0 to 2.
     */
    public static final int ASSIGN_TYPE_REPAIR = 0;

    public static final int ASSIGN_TYPE_SELLER = 1;

    public static final int ASSIGN_TYPE_PRODUCTOR = 2;

    /**
     * The two brand types are 0 and 3.
     */
    public static final int BRAND_TYPE_NORMAL = 0;

    public static final int BRAND_TYPE_LETTER = 3;

    /**
     * Two URI kinds are defined: None and Recommend. Callers compare against them by identity or
     * ordinal rather than by a stored number.
     */
    public enum UriType {
        None,
        Recommend
    }

}
