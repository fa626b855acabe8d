/*
 * Presenters push the other party's mark state in as a plain int through setMark.
 */
package com.elnotro.android.pei.views.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * A view that shows whether the other side of a call is marked.
 */
public interface DialogView extends IBaseView {

    void setMark(int mark);
}
