/*
 * Empty class with no state and no declared members.
 */
package com.elnotro.android.pei.payload;

public class ChatToken2 {
}
