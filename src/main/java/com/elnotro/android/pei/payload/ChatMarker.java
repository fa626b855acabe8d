/*
 * Declares a class with no fields, constructors or methods.
 */
package com.elnotro.android.pei.payload;

public class ChatMarker {
}
