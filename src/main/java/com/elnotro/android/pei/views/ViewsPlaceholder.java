/*
 * Empty public class with no fields or methods.
 */
package com.elnotro.android.pei.views;

public class ViewsPlaceholder {
}
