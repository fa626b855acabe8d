/*
 * Contract of three lifecycle callbacks that each presenter must implement.
 */
package com.elnotro.android.pei.base;

public interface Presenter {

    void resume();

    void pause();

    void destroy();
}
