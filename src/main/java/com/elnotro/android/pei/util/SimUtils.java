/*
 * Reports whether the SIM is ready, getting the telephony service from the application instance; a
 * device with no telephony service returns false.
 */
package com.elnotro.android.pei.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.elnotro.android.pei.BaseApplication;

/**
 * Whether a real phone call can be placed.
 */
public class SimUtils {

    public static boolean isSimReady() {
        TelephonyManager manager = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
