/*
 * Empty class carrying no data beyond its own type.
 */
package com.elnotro.android.pei.payload;

public class ChatNoop {
}
