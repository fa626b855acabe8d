/*
 * Empty-state view: inflates layout_no_content, then styles its message and optional button from
 * the nc attributes. The button and the rest of the view get separate shared listeners, and
 * setContent can swap the message later.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.IntValueHolder;

public class NoContentView extends FrameLayout {
	private TextView contentView;
	private TextView buttonView;

	public NoContentView(Context context) {
		super(context);
		initAttributes(context, null);
	}

	public NoContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public NoContentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		LayoutInflater.from(getContext()).inflate(R.layout.layout_no_content, this);

		contentView = (TextView) findViewById(R.id.tv_content);
		buttonView = (TextView) findViewById(R.id.btn_func);

		// The one-argument constructor passes a null attrs, so each attribute takes its default
		// below.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NoContentView);
		String content = a.getString(R.styleable.NoContentView_ncContent);
        // The colour defaults to font_gray and the size to 16sp when the attributes are absent.
        int color = a
                .getColor(R.styleable.NoContentView_ncColor, getContext().getResources().getColor(R.color.font_gray));
		float size = a.getDimension(R.styleable.NoContentView_ncSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
		Drawable contentDrawable = a.getDrawable(R.styleable.NoContentView_ncImage);

		String btnContent = a.getString(R.styleable.NoContentView_ncBtnText);
		Drawable btnBg = a.getDrawable(R.styleable.NoContentView_ncBtnBg);
		a.recycle();

        // Without an ncContent attribute, the no_content string is shown.
        if (content == null) {
            content = getContext().getString(R.string.no_content);
        }

        contentView.setText(content);
		contentView.setTextColor(color);
		// getDimension already returns pixels, so the size is set in PX; setting it as sp would
		// scale it twice.
		contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		if (contentDrawable != null) {
			// The image goes above the text at its intrinsic size.
			contentView.setCompoundDrawablesWithIntrinsicBounds(null, contentDrawable, null, null);
		}

		// Either a text or a background shows the button; each is then applied on its own.
		if (btnContent != null || btnBg != null) {
			buttonView.setVisibility(View.VISIBLE);
		}
		if (btnContent != null) {
			buttonView.setText(btnContent);
		}
		if (btnBg != null) {
			buttonView.setBackground(btnBg);
		}

		// The button asks for a reload; taps elsewhere on the view are swallowed.
		buttonView.setOnClickListener(NoContentRetryClickListener.getInstance());
		setOnClickListener(NoContentBackClickListener.getInstance());

	}

	static void onContainerClicked(View view) {
	}

	/**
	 * Tapping the button posts IntValueHolder(0) on the event bus.
	 */
	static void onRetryClicked(View view) {
        EventBus.getInstance().post(new IntValueHolder(0));
	}

	/**
	 * Changes only the text; colour, size and icon stay as set from the attributes.
	 */
	public void setContent(String content) {
        contentView.setText(content);
	}
}
