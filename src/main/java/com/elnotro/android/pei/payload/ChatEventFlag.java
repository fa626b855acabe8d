/*
 * Empty class; it declares no state and no behavior.
 */
package com.elnotro.android.pei.payload;

public class ChatEventFlag {
}
