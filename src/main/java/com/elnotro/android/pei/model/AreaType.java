/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.elnotro.android.pei.model;

public class AreaType {
}
