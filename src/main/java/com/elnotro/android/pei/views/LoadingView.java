/*
 * Overlay that inflates layout_loading into itself as a child and registers a click listener
 * created from this view; handleClick has an empty body.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elnotro.android.pei.R;

public class LoadingView extends FrameLayout {
	public LoadingView(Context context) {
		super(context);
		initView(context, null);
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public LoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		// Inflating with this view as root attaches the layout at once, so no addView follows.
		LayoutInflater.from(getContext()).inflate(R.layout.layout_loading, this);
		// Swallow clicks so they do not reach the views below
		setOnClickListener(LoadingViewClickListener.create(this));
	}

	final void handleClick(View view) {

    }
}
