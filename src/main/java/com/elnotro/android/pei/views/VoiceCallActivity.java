/*
 * Runs a voice call screen. It reads the peer name and the incoming flag from the intent, sets
 * them on VoiceCallView and starts the call. It then subscribes to StringCountHolder events on the
 * EventBus and finishes when one arrives. The base layout's toolbar is hidden.
 */
package com.elnotro.android.pei.views;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.StringCountHolder;
import com.elnotro.android.pei.usecase.ChatPresenter;

import javax.inject.Inject;

import rx.Observable;

public class VoiceCallActivity extends BaseActivity {
    @Inject
    public ChatPresenter presenter;
    private VoiceCallView callView;
    private Observable<StringCountHolder> callEvents;
    protected Toolbar toolBar;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_voice_call;
    }

    @Override
    protected String getActivityName() {
        return getResources().getString(R.string.voice_call);
    }

    @Override
    public void finish() {
        super.finish();
        // The subscription is removed in finish, so it ends whether the call event or the user
        // closed the screen.
        EventBus.getInstance().unregisterClass(StringCountHolder.class, callEvents);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        callView = (VoiceCallView) findViewById(R.id.vcv_call_view);
        String sessionId = getIntent().getStringExtra("userName");
        // A call is treated as outgoing unless the extra is set to true.
        boolean isCommingCall = getIntent().getBooleanExtra("isComingCall", false);
        callView.chatUserName = sessionId;
        if (isCommingCall) callView.setIncomingCall();
        callView.startCall();
        callEvents = EventBus.getInstance().observeClass(StringCountHolder.class);
        callEvents.subscribe(this::onCallEnded);

        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        toolBar.setVisibility(View.GONE);
    }

    final void onCallEnded(StringCountHolder event){
        finish();
    }
}
