/*
 * A counter widget: an edit field between minus and add buttons, holding an int that is clamped to
 * minValue..maxValue and reported through ValueListener. A tap steps once. A long press sets a
 * held flag and starts repeatStep, which posts itself again on the handler until the touch
 * listener sees the finger lift. Typed text goes through a TextWatcher that parses it, sets the
 * value and places the cursor. setValue takes that watcher off while it writes the text, so its
 * own write doesn't loop back.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.elnotro.android.pei.R;

public class NumberView extends FrameLayout{
    EditText valueEdit;
    /**
     * Starts at 1, the same as minValue; step and the bounds have no setters here, so the range
     * stays 1 to Integer.MAX_VALUE.
     */
    int value =1;
    private int step =1;
    private int minValue =1;
    private int maxValue = Integer.MAX_VALUE;
    private Handler handler;
    private boolean addHeld;
    private boolean minusHeld;
    private ValueListener numberListener;

    public NumberView(Context context) {
        super(context);
        initViews();
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    final void onMinusClick(View view) {
        decrement();
    }

    final void onAddClick(View view) {
        increment();
    }

    public void increment(){
        // Only the current value is checked; setValue does the clamping, so with step 5 and max
        // 12, a value of 10 becomes 12.
        if(value < maxValue){
            setValue(value+step);
        }
    }

    public void decrement(){
        if(value > minValue){
            setValue(value-step);
        }
    }

    // A long press keeps stepping the value until the finger is lifted
    final boolean onLongClick(View view) {
        // Any view other than the add button counts as minus.
        if(view.getId()==R.id.btn_add){
            addHeld=true;
        }else{
            minusHeld=true;
        }
        // Returns true, so the click listener does not add one more step on release.
        handler.post(this::repeatStep);
        return true;
    }

    /**
     * ACTION_UP or ACTION_CANCEL clears the held flag, which ends the repeatStep loop. Returning false leaves
     * the click and long-press handling to the button.
     */
    final boolean onRepeatStop(View view, MotionEvent event) {
        if(event.getAction()== MotionEvent.ACTION_UP || event.getAction()== MotionEvent.ACTION_CANCEL){
            if(view.getId()==R.id.btn_add){
                if(addHeld){
                    addHeld=false;
                }
            }else if(minusHeld){
                minusHeld=false;
            }
            return false;
        }else{
            return false;
        }
    }

    /**
     * Runs on the handler's thread. Each pass steps once and schedules the next pass 100 ms later,
     * giving one step immediately and then about ten per second while held.
     */
    public void repeatStep(){
        if(addHeld) {
            increment();
            handler.postDelayed(this::repeatStep, 100);
        }else if(minusHeld){
            decrement();
            handler.postDelayed(this::repeatStep, 100);
        }
    }

    private void initViews(){
        LayoutInflater.from(getContext()).inflate(R.layout.minus_add_number,this);
        // The handler is bound to the thread that builds the view, so repeated steps touch the
        // views on that thread.
        handler = new Handler();
        View minus = findViewById(R.id.btn_minus);
        View add = findViewById(R.id.btn_add);
        valueEdit = (EditText) findViewById(R.id.et_value);
        minus.setOnClickListener(this::onMinusClick);
        minus.setOnLongClickListener(this::onLongClick);
        minus.setOnTouchListener(this::onRepeatStop);
        add.setOnClickListener(this::onAddClick);
        add.setOnLongClickListener(this::onLongClick);
        add.setOnTouchListener(this::onRepeatStop);
        // The text is set before the watcher is added, so the initial 1 is never parsed.
        valueEdit.setText(String.valueOf(value));
        valueEdit.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps the watcher from being registered twice.
        valueEdit.removeTextChangedListener(textWatcher);
        valueEdit.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaches the watcher; onAttachedToWindow adds it again when the view is re-added.
        valueEdit.removeTextChangedListener(textWatcher);
    }

    public void setNumberListener(ValueListener numberListener){

        this.numberListener = numberListener;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        int selectionStart;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Saves the cursor position from before the edit, so the cursor can be placed after
            // it.
            selectionStart = valueEdit.getSelectionStart();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if(TextUtils.isEmpty(s.toString())){
                // Empty text becomes 0, which setValue raises to minValue; the field shows 1 and
                // the cursor goes after it.
                setValue(0);
                valueEdit.setSelection(1);
            }else {
                try {
                    int value1 = Integer.valueOf(s.toString());
                    // value still holds the old number here; comparing digit counts shows whether
                    // the edit added or removed a digit.
                    String valueStr = String.valueOf(value);
                    String value1Str = String.valueOf(value1);
                    setValue(value1);
                    if (valueStr.length() == value1Str.length()) {
                        valueEdit.setSelection(selectionStart);
                    } else if (valueStr.length() < value1Str.length()) {
                        // E.g. from 9, typing 1 in front gives 19, which is one digit longer, so
                        // the cursor moves one place right.
                        valueEdit.setSelection(selectionStart + 1);
                    } else {
                        valueEdit.setSelection(selectionStart - 1);
                    }
                } catch (Exception e) {
                    setValue(value);
                    valueEdit.setSelection(selectionStart);
                }
            }
        }
    };

    /**
     * Clamps, e.g. 0 becomes 1 with the current bounds, and calls the listener even when the value
     * didn't change.
     */
    public void setValue(int value){
        if(value > maxValue){
            value = maxValue;
        }
        if(value < minValue){
            value = minValue;
        }
        this.value = value;
        valueEdit.removeTextChangedListener(textWatcher);
        valueEdit.setText(String.valueOf(value));
        valueEdit.addTextChangedListener(textWatcher);
        if(numberListener!=null){
            numberListener.onValueChanged(value);
        }
    }
}
