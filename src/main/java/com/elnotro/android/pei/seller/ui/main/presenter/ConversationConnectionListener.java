/*
 * Watches the chat connection on behalf of a ConversationPresenter, which it reaches through a
 * package-visible field. On two specific disconnect error codes it schedules a CallbackAction on
 * the Android main thread; onReconnect shows the spinner and refills the list through refreshView.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import com.easemob.EMConnectionListener;

import rx.android.schedulers.AndroidSchedulers;

class ConversationConnectionListener implements EMConnectionListener
{
    final ConversationPresenter presenter;

    ConversationConnectionListener(ConversationPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onConnected(){
    }

    @Override
    public void onDisconnected(final int error) {
        // only these two disconnect error codes trigger a reload on the main thread
        if (error == -1023 || error == -1014) {
            AndroidSchedulers.mainThread().createWorker().schedule(CallbackAction.create(this));
        }
    }

    /**
     * Reads presenter.view, so this needs attachView to have run first; the spinner shown here is
     * hidden again at the end of refreshView.
     */
    final void onReconnect(){
        presenter.view.showSpinner();
        presenter.refreshView();
    }
}
