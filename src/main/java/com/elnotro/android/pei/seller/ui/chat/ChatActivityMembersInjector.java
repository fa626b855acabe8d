/*
 * Dagger members injector for ChatActivity. The static create() returns the injector as a typed
 * MembersInjector<ChatActivity>, and the raw injectMembers(Object) casts its argument before
 * delegating to injectActivity.
 */
package com.elnotro.android.pei.seller.ui.chat;

import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.ui.chat.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a ChatActivity by first running the PresenterActivity<ChatPresenter> injector for
 * inherited members, then setting chatSession from the chat-user use case provider.
 */
public final class ChatActivityMembersInjector implements MembersInjector {
    /**
     * Injector for the inherited PresenterActivity<ChatPresenter> members. It runs before
     * chatSession is assigned, so the inherited fields are filled first.
     */
    private final MembersInjector<PresenterActivity<ChatPresenter>> memberInjector;
    /**
     * get() is called once per injection. Whether repeated injections share one instance depends
     * on how the provider is bound.
     */
    private final Provider<com.elnotro.android.pei.usecase.ChatPresenter> accountServiceProvider;

    public ChatActivityMembersInjector(MembersInjector<PresenterActivity<ChatPresenter>> memberInjector, Provider<com.elnotro.android.pei.usecase.ChatPresenter> accountServiceProvider) {
        // assert only checks when JVM assertions are enabled; otherwise a null argument is stored
        // as it is.
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert accountServiceProvider != null;
        this.accountServiceProvider = accountServiceProvider;
    }

    public static MembersInjector<ChatActivity> create(MembersInjector<PresenterActivity<ChatPresenter>> memberInjector, Provider<com.elnotro.android.pei.usecase.ChatPresenter> accountServiceProvider) {
        return new ChatActivityMembersInjector(memberInjector, accountServiceProvider);
    }

    public void injectActivity(ChatActivity instance) {
        // Null is rejected before either step, so neither the parent injector nor the provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.memberInjector.injectMembers(instance);
        instance.chatSession = this.accountServiceProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException for anything that is not a ChatActivity. A null
        // passes the cast and reaches the null check.
        injectActivity((ChatActivity) instance);
    }
}
