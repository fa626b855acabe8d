/*
 * Declares a class with no fields and no methods.
 */
package com.elnotro.android.pei.payload;

public class ChatSignal {
}
