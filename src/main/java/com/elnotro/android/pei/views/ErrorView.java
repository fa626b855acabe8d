/*
 * A full-size error panel inflated from layout_error that shows a message, an optional image above
 * it and an action button. Styled attributes set the message, colour, size, image and button text,
 * and each has a default. onRetryClicked posts a retry event on the app EventBus, and the
 * container gets its own click handler. Callers can later change the message and the button text.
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

public class ErrorView extends FrameLayout {
    private TextView contentText;
    private TextView actionButton;

    public ErrorView(Context context) {
        super(context);
        initView(context, (AttributeSet) null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(this.getContext()).inflate(R.layout.layout_error, this);
        this.contentText = (TextView) findViewById(R.id.tv_content);
        this.actionButton = (TextView) findViewById(R.id.btn_func);
        // Every attribute is read into a local before recycle, because a TypedArray must not be
        // used after it is recycled.
        TypedArray errorAttrs = context.obtainStyledAttributes(attrs, R.styleable.ErrorView);
        String contentStr = errorAttrs.getString(R.styleable.ErrorView_errorContent);
        int errorColor = errorAttrs.getColor(R.styleable.ErrorView_errorColor, this.getContext().getResources().getColor(R.color.font_gray));
        // The 16sp default is converted to pixels, which is why setTextSize below uses
        // COMPLEX_UNIT_PX and avoids scaling it twice; e.g. with a scaled density of 2.0 it
        // becomes 32px.
        float textSize = errorAttrs.getDimension(R.styleable.ErrorView_errorSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0F, getResources().getDisplayMetrics()));
        Drawable errorImage = errorAttrs.getDrawable(R.styleable.ErrorView_errorImage);
        String buttonText = errorAttrs.getString(R.styleable.ErrorView_errorBtnText);
        errorAttrs.recycle();
        // Covers both a missing attribute and the code-only constructor, whose null attrs yield no
        // values.
        if (contentStr == null) {
            contentStr = this.getContext().getString(R.string.load_error);
        }

        this.contentText.setText(contentStr);
        this.contentText.setTextColor(errorColor);
        this.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (errorImage != null) {
            // The image goes in the top slot, so it sits above the message.
            this.contentText.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, errorImage, (Drawable) null, (Drawable) null);
        }

        // INVISIBLE, so the button keeps its space when it has no text.
        this.actionButton.setVisibility(buttonText == null ? View.INVISIBLE : View.VISIBLE);
        if (buttonText != null) {
            this.actionButton.setText(buttonText);
        }

        this.actionButton.setOnClickListener(ErrorRetryClickListener.getInstance());
        this.setOnClickListener(ErrorBackClickListener.getInstance());
    }

    static void onContainerClicked(View view) {
        // swallows clicks on the overlay
    }

    static void onRetryClicked(View view) {
        // Posts IntValueHolder(1) to every IntValueHolder observer on the EventBus, such as
        // AssignInfoActivity while it is resumed.
        EventBus.getInstance().post(new IntValueHolder(1));
    }

    public void setErrorButtonText(String text) {
        // A null text keeps the current text and visibility; any other value shows the button.
        if (text != null) {
            this.actionButton.setText(text);
            this.actionButton.setVisibility(View.VISIBLE);
        }

    }

    public void setErrorContent(String text) {
        this.contentText.setText(text);
    }
}
