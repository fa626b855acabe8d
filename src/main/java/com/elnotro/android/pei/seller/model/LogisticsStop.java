package com.elnotro.android.pei.seller.model;

public class LogisticsStop {
}
