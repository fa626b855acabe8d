/*
 * Builds a vertical pair of a small label and an edit field, taking the hint and input type from
 * the layout's attributes. The same hint text goes to both children. A text watcher on the field
 * calls updateLabel after every edit, so the label shows only while the field holds text.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An EditText whose hint moves up into a small label above the field once the field has text.
 * The hint and input type come from android:hint and android:inputType.
 */
public class FloatLabelEditText extends LinearLayout {

    private final TextView labelView;
    private final EditText editText;

    public FloatLabelEditText(Context context) {
        this(context, null);
    }

    public FloatLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The values come back in the order of this array, so index 0 is the hint and index 1 the
        // input type. Without android:inputType the field takes plain text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
        CharSequence hint = a.getText(0);
        int inputType = a.getInt(1, InputType.TYPE_CLASS_TEXT);
        a.recycle();

        labelView = new TextView(context);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        editText = new EditText(context);
        editText.setInputType(inputType);
        addView(labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every change, including setText from code, so clearing the field
                // in code hides the label too.
                updateLabel();
            }
        });
        // This runs after the watcher is attached. An empty field therefore starts with its label
        // invisible.
        setHint(hint == null ? null : hint.toString());
    }

    private void updateLabel() {
        // INVISIBLE keeps the label's height, where GONE would drop it. The field stays in place
        // when the label appears.
        labelView.setVisibility(editText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Unlike the constructor, which turns a missing hint into null, this takes any string. Its
     * visibility is recomputed at once, so a new hint on a filled field shows straight away.
     */
    public void setHint(String hint) {
        labelView.setText(hint);
        editText.setHint(hint);
        updateLabel();
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }
}
