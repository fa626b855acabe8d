/*
 * Builds its items in code: each registerMenuItem call appends a TextView with its icon above the
 * label, and all items share the row's width equally. The item id given at registration is passed
 * back on click, so one listener can tell the items apart.
 */
package com.elnotro.android.pei.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The row of extra actions under the input box (picture, camera, phone, ...): one icon with its
 * name per registered item.
 */
public class ChatExtendMenu extends LinearLayout {

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    public ChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void registerMenuItem(int nameRes, int drawableRes, final int itemId,
                                 final EaseChatExtendMenuItemClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(nameRes);
        // The icon goes in the top slot of the left, top, right, bottom order, placing it above
        // the label.
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(0xff666666);
        item.setPadding(0, 24, 0, 24);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the item does nothing when tapped.
                if (listener != null) {
                    listener.onClick(itemId, v);
                }
            }
        });
        // Width 0 with weight 1 gives each item an equal share; e.g. four items each take a
        // quarter of the row.
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
