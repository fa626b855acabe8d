/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.elnotro.android.pei.payload;

public class ChatEmptyState {
}
