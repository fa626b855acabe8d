/*
 * Inflates layout_waiting_call_view into this RelativeLayout from every constructor and keeps the
 * given context in a protected field; it adds no behavior of its own.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.elnotro.android.pei.R;

public class WaitingFreeCallView extends RelativeLayout{
    protected Context context;
    public WaitingFreeCallView(Context context) {
        super(context);
        initView(context);
    }

    public WaitingFreeCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WaitingFreeCallView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        this.context = context;
        // The inflated layout is attached as children of this view.
        LayoutInflater.from(context).inflate(R.layout.layout_waiting_call_view, this);
    }

}
