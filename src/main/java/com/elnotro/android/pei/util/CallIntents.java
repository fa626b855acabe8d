/*
 * Both build a tel: URI by plain concatenation, so the number is used exactly as given and a null
 * number yields "tel:null"; the caller starts the returned intent.
 */
package com.elnotro.android.pei.util;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents for the phone: dialIntent opens the dialer with the number filled in, callIntent places
 * the call at once (needs the CALL_PHONE permission).
 */
public class CallIntents {

    public static Intent dialIntent(String phoneNumber) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
    }

    public static Intent callIntent(String phoneNumber) {
        return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
    }
}
