/*
 * Empty class; apart from the default constructor it declares nothing.
 */
package com.elnotro.android.pei.payload;

public class ChatSentinel {
}
