/*
 * Defines 68 int message codes, MSG_E1001001 through MSG_E1001068, each valued at the digits after
 * the E, so the values run without gaps or duplicates from 1001001 to 1001068. The constants carry
 * only numbers and no message text.
 */
package com.elnotro.android.pei.base;

/**
 * Has only static members and the implicit public constructor, so it needs no instance to be used.
 */
public class ErrorConstants {
    /**
     * Each value is a compile-time constant, so javac copies it into every class that reads it;
     * changing a value means recompiling those classes too, not only this one.
     */
    public static final int MSG_E1001001 = 1001001;

    public static final int MSG_E1001002 = 1001002;

    public static final int MSG_E1001003 = 1001003;

    public static final int MSG_E1001004 = 1001004;

    public static final int MSG_E1001005 = 1001005;

    public static final int MSG_E1001006 = 1001006;

    public static final int MSG_E1001007 = 1001007;

    public static final int MSG_E1001008 = 1001008;

    public static final int MSG_E1001009 = 1001009;

    public static final int MSG_E1001010 = 1001010;

    public static final int MSG_E1001011 = 1001011;

    public static final int MSG_E1001012 = 1001012;

    public static final int MSG_E1001013 = 1001013;

    public static final int MSG_E1001014 = 1001014;

    public static final int MSG_E1001015 = 1001015;

    public static final int MSG_E1001016 = 1001016;

    public static final int MSG_E1001017 = 1001017;

    public static final int MSG_E1001018 = 1001018;

    public static final int MSG_E1001019 = 1001019;

    public static final int MSG_E1001020 = 1001020;


    /**
     * Blank lines split the codes into groups of 20, 12, 18 and 18, but numbering does not
     * restart: 1001020 is followed by 1001021.
     */
    public static final int MSG_E1001021 = 1001021;

    public static final int MSG_E1001022 = 1001022;

    public static final int MSG_E1001023 = 1001023;

    public static final int MSG_E1001024 = 1001024;

    public static final int MSG_E1001025 = 1001025;

    public static final int MSG_E1001026 = 1001026;

    public static final int MSG_E1001027 = 1001027;

    public static final int MSG_E1001028 = 1001028;

    public static final int MSG_E1001029 = 1001029;

    public static final int MSG_E1001030 = 1001030;

    public static final int MSG_E1001031 = 1001031;

    public static final int MSG_E1001032 = 1001032;


    public static final int MSG_E1001033 = 1001033;

    public static final int MSG_E1001034 = 1001034;

    public static final int MSG_E1001035 = 1001035;

    public static final int MSG_E1001036 = 1001036;

    public static final int MSG_E1001037 = 1001037;

    public static final int MSG_E1001038 = 1001038;

    public static final int MSG_E1001039 = 1001039;

    public static final int MSG_E1001040 = 1001040;

    public static final int MSG_E1001041 = 1001041;

    public static final int MSG_E1001042 = 1001042;

    public static final int MSG_E1001043 = 1001043;

    public static final int MSG_E1001044 = 1001044;

    public static final int MSG_E1001045 = 1001045;

    public static final int MSG_E1001046 = 1001046;

    public static final int MSG_E1001047 = 1001047;

    public static final int MSG_E1001048 = 1001048;

    public static final int MSG_E1001049 = 1001049;

    public static final int MSG_E1001050 = 1001050;


    public static final int MSG_E1001051 = 1001051;

    public static final int MSG_E1001052 = 1001052;

    public static final int MSG_E1001053 = 1001053;

    public static final int MSG_E1001054 = 1001054;

    public static final int MSG_E1001055 = 1001055;

    public static final int MSG_E1001056 = 1001056;

    public static final int MSG_E1001057 = 1001057;

    public static final int MSG_E1001058 = 1001058;

    public static final int MSG_E1001059 = 1001059;

    public static final int MSG_E1001060 = 1001060;

    public static final int MSG_E1001061 = 1001061;

    public static final int MSG_E1001062 = 1001062;

    public static final int MSG_E1001063 = 1001063;

    public static final int MSG_E1001064 = 1001064;

    public static final int MSG_E1001065 = 1001065;

    public static final int MSG_E1001066 = 1001066;

    public static final int MSG_E1001067 = 1001067;

    /**
     * Last code in the sequence; the next one in the same pattern would be MSG_E1001069 valued
     * 1001069.
     */
    public static final int MSG_E1001068 = 1001068;

}
