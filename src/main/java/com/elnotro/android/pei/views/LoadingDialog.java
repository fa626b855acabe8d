/*
 * A Dialog in the TransparentDialog style whose whole content is a LoadingView built in code, set
 * up as soon as the dialog is constructed.
 */
package com.elnotro.android.pei.views;

import android.app.Dialog;
import android.content.Context;

import com.elnotro.android.pei.R;

public class LoadingDialog extends Dialog {


    public LoadingDialog(Context context) {
        super(context, R.style.TransparentDialog);
        setupContentView();
    }

    private void setupContentView() {
        LoadingView view = new LoadingView(getContext());
        setContentView(view);
    }
}
