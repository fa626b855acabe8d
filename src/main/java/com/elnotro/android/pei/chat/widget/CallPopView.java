/*
 * Builds the call sign entirely in code: a phone icon, a status line and a hidden chronometer in
 * one horizontal row. The status and chronometer fields are public so the owner can change the
 * text, then show and start the timer.
 */
package com.elnotro.android.pei.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnotro.android.pei.R;

/**
 * The small floating sign of a call under way, shown over the chat: the call's state until it
 * connects, then its running time. Tapping it (the chat sets the listener) returns to the call.
 */
public class CallPopView extends LinearLayout {

    public Chronometer chronometer;
    public TextView tvStatus;

    public CallPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The background colour and padding are fixed here; setPadding takes raw pixels, not dp.
        setBackgroundColor(0xcc2e7d32);
        setPadding(16, 12, 16, 12);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.ic_chat_phone);
        addView(icon);
        tvStatus = new TextView(context);
        tvStatus.setTextColor(0xffffffff);
        // Shows the connecting text until the owner sets another.
        tvStatus.setText(R.string.short_connect_building);
        addView(tvStatus);
        chronometer = new Chronometer(context);
        chronometer.setTextColor(0xffffffff);
        // GONE rather than INVISIBLE, so the timer takes no room until it is shown.
        chronometer.setVisibility(GONE);
        addView(chronometer);
    }
}
