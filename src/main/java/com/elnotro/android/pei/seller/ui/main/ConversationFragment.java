/*
 * Builds the list and adapter in onCreateView, then attaches itself to the presenter. The
 * presenter pushes data back through showConversations, showSpinner and hideSpinner. Each callback
 * is posted as a Runnable to a main-looper Handler, so they run on the UI thread in the order they
 * were posted. Adapter callbacks come back on taps. A selection checks ChatHelper's login before
 * starting ChatActivity, and a deletion is handed to the presenter.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.easemob.chat.EMConversation;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.adapter.ConversationAdapter;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterFragment;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.chat.ChatActivity;
import com.elnotro.android.pei.seller.ui.main.presenter.ConversationPresenter;
import com.elnotro.android.pei.seller.ui.main.view.ConversationView;
import com.elnotro.android.pei.views.AvatarPickerPopup;

import java.util.List;

/**
 * The conversation list tab: the system messages row, then every chat newest first with its
 * unread count. A tap opens the chat, or the chat activation dialog while not logged in to chat.
 * The presenter may report from the chat SDK's thread, so view changes are posted to the main
 * thread.
 */
public class ConversationFragment extends PresenterFragment<ConversationPresenter>
        implements ConversationView, ConversationAdapter.OnConversationClickListener {

    /**
     * Filled by ConversationFragmentInjector.
     */
    AvatarPickerPopup loadingDialog;

    /**
     * Bound to the main looper, so a post from any thread runs on the UI thread, queued behind
     * earlier posts.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Assigned in onCreateView. A posted Runnable that runs before then would meet a null spinner
     * or adapter.
     */
    private View spinner;
    private ConversationAdapter adapter;

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        spinner = rootView.findViewById(R.id.loading_spinner);
        RecyclerView conversationList = (RecyclerView) rootView.findViewById(R.id.rv_conversation);
        conversationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ConversationAdapter(getActivity());
        adapter.setConversationClickListener(this);
        conversationList.setAdapter(adapter);
        // Attached last, so the spinner and adapter exist before the presenter can call back into
        // this view.
        presenter.attachView(this);
    }

    @Override
    public void showSpinner() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                spinner.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void hideSpinner() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                spinner.setVisibility(View.GONE);
            }
        });
        // Posted after the hide Runnable on the same handler, so ConversationNotifier runs once
        // the spinner is already gone.
        handler.post(ConversationNotifier.create(adapter));
    }

    @Override
    public void showConversations(final List<EMConversation> conversations) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The list is applied inside the Runnable, so it keeps its order relative to
                // spinner changes posted before or after it.
                adapter.setData(conversations);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onConversationSelected(EMConversation conversation) {
        if (!ChatHelper.getInstance().isLoggedIn()) {
            // Without a chat login only the popup is shown, and ChatActivity is never started.
            loadingDialog.show();
        } else {
            // Passes the conversation's user name as extra_user_id, the key this code uses for the
            // chat partner.
            startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("extra_user_id", conversation.getUserName()));
        }
    }

    @Override
    public void onConversationDeleted(EMConversation conversation) {
        // Only forwards the deletion. This fragment does not touch the adapter here and relies on
        // the presenter to refresh the list.
        presenter.deleteConversation2(conversation);
    }
}
