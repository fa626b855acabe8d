/*
 * Three layout choices: linear, grid and staggered grid.
 */
package com.elnotro.android.pei.views;

public enum  LayoutType {
    LINEAR,GRID,STAGGERED_GRID;
}
