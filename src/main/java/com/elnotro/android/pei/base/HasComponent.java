/*
 * Generic contract for an object that hands out a component of type T.
 */
package com.elnotro.android.pei.base;

public interface HasComponent<T> {

    T getComponent();
}
