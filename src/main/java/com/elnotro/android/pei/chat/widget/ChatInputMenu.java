/*
 * Runs the chat input bar's view states and hands finished input to one listener. The
 * chat_input_menu layout must supply the six views found by id, or the constructor fails. Typing
 * swaps the more button for the send button, and voice mode hides the text box, the keyboard and
 * the extend menu. Touches on the press-to-speak button go straight to the listener, which does
 * the recording. Nothing is sent and no touch is consumed until setChatInputMenuListener has been
 * called.
 */
package com.elnotro.android.pei.chat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.util.ViewUtils;

/**
 * The chat's input bar: a text box with its send button, a switch to the press-to-speak button,
 * and a "+" that opens the extend menu.
 */
public class ChatInputMenu extends LinearLayout {

    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);
    }

    private final Button voiceModeButton;
    private final EditText editText;
    private final Button speakButton;
    private final Button moreButton;
    private final Button sendButton;
    private final ChatExtendMenu extendMenu;
    /**
     * Null until set; until then send taps and speak touches do nothing.
     */
    private ChatInputMenuListener listener;

    public ChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated into this view, so the layout's views become children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.chat_input_menu, this);
        voiceModeButton = (Button) findViewById(R.id.btn_set_mode_voice);
        editText = (EditText) findViewById(R.id.et_sendmessage);
        speakButton = (Button) findViewById(R.id.btn_press_to_speak);
        moreButton = (Button) findViewById(R.id.btn_more);
        sendButton = (Button) findViewById(R.id.btn_send);
        extendMenu = (ChatExtendMenu) findViewById(R.id.extend_menu);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly one of send and more is visible: send while the box has text, more while
                // it is empty.
                sendButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                moreButton.setVisibility(s.length() > 0 ? GONE : VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed; any content with at least one character counts.
                String content = editText.getText().toString();
                if (content.length() > 0 && listener != null) {
                    // The box is cleared before the listener runs, and clearing it also swaps the
                    // send button back to more through the text watcher.
                    editText.setText("");
                    listener.onSendMessage(content);
                }
            }
        });
        voiceModeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the speak button's current visibility rather than on a stored flag.
                setVoiceMode(speakButton.getVisibility() != VISIBLE);
            }
        });
        speakButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Without a listener this returns false, so the touch is not consumed.
                return listener != null && listener.onPressToSpeakBtnTouch(v, event);
            }
        });
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard, then flips the extend menu between shown and gone.
                ViewUtils.hideSoftInput(getContext(), editText);
                extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
    }

    private void setVoiceMode(boolean voice) {
        speakButton.setVisibility(voice ? VISIBLE : GONE);
        editText.setVisibility(voice ? GONE : VISIBLE);
        voiceModeButton.setText(voice ? "键盘" : "语音");
        // Entering voice mode also closes the keyboard and the extend menu, leaving the speak
        // button as the only input.
        if (voice) {
            ViewUtils.hideSoftInput(getContext(), editText);
            hideExtendMenuContainer();
        }
    }

    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId,
                                       ChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        extendMenu.registerMenuItem(nameRes, drawableRes, itemId, listener);
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /** Voice messages can't be recorded while a call is on. */
    public void disableVoiceButton() {
        // Switches to text mode first, so the speak button is not left showing while the switch is
        // disabled.
        setVoiceMode(false);
        voiceModeButton.setEnabled(false);
    }

    public void enableVoiceButton() {
        // Only re-enables the switch; the bar stays in text mode until the user taps it.
        voiceModeButton.setEnabled(true);
    }

    public void hideExtendMenuContainer() {
        extendMenu.setVisibility(GONE);
    }

    /** Closes the extend menu when open and returns false; true when back is not used up here. */
    public boolean onBackPressed() {
        // E.g. a first back press with the menu open closes the menu and returns false; a second
        // press returns true.
        if (extendMenu.getVisibility() == VISIBLE) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }
}
