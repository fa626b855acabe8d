/*
 * Dagger factory that builds a new ChatPresenter on every get(), taking one instance from each of
 * its seven providers and passing them in the constructor's order. Since the ChatPresenter
 * constructor registers itself as an EMChatManager listener, each call also adds a registration
 * that lasts until that presenter's destroy().
 */
package com.elnotro.android.pei.seller.ui.chat.presenter;

import android.content.Context;

import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;
import com.elnotro.android.pei.seller.usecase.OrderSharePresenter;
import com.elnotro.android.pei.usecase.ChatRepository;
import com.elnotro.android.pei.usecase.ContactUseCase;
import com.elnotro.android.pei.usecase.SendMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory {
    private final Provider<OrderManagementUseCase> chatRecordServiceProvider;
    private final Provider<Context> context;
    private final Provider<com.elnotro.android.pei.usecase.ChatPresenter> accountServiceProvider;
    private final Provider<ContactUseCase> userInfoLoaderProvider;
    private final Provider<SendMessageUseCase> messageSenderProvider;
    private final Provider<OrderSharePresenter> orderServiceProvider;
    private final Provider<ChatRepository> userStatusServiceProvider;

    /**
     * The parameter order follows the ChatPresenter constructor (context, sender, order share,
     * account, contacts, order management, status). The fields are declared in a different order,
     * so match them by name when editing.
     */
    public ChatPresenterFactory(
            Provider<Context> context,
            Provider<SendMessageUseCase> messageSenderProvider,
            Provider<OrderSharePresenter> orderServiceProvider,
            Provider<com.elnotro.android.pei.usecase.ChatPresenter> accountServiceProvider,
            Provider<ContactUseCase> userInfoLoaderProvider,
            Provider<OrderManagementUseCase> chatRecordServiceProvider,
            Provider<ChatRepository> userStatusServiceProvider) {

        // The asserts only check when JVM assertions are enabled; otherwise a null provider is
        // stored and fails with a NullPointerException at get().
        assert context != null;
        this.context = context;
        assert messageSenderProvider != null;
        this.messageSenderProvider = messageSenderProvider;
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
        assert accountServiceProvider != null;
        this.accountServiceProvider = accountServiceProvider;
        assert userInfoLoaderProvider != null;
        this.userInfoLoaderProvider = userInfoLoaderProvider;
        assert chatRecordServiceProvider != null;
        this.chatRecordServiceProvider = chatRecordServiceProvider;
        assert userStatusServiceProvider != null;
        this.userStatusServiceProvider = userStatusServiceProvider;
    }

    public static Factory<ChatPresenter> create(
            Provider<Context> context,
            Provider<SendMessageUseCase> messageSenderProvider,
            Provider<OrderSharePresenter> orderServiceProvider,
            Provider<com.elnotro.android.pei.usecase.ChatPresenter> accountServiceProvider,
            Provider<ContactUseCase> userInfoLoaderProvider,
            Provider<OrderManagementUseCase> chatRecordServiceProvider,
            Provider<ChatRepository> userStatusServiceProvider) {

        return new ChatPresenterFactory(
                context,
                messageSenderProvider,
                orderServiceProvider,
                accountServiceProvider,
                userInfoLoaderProvider,
                chatRecordServiceProvider,
                userStatusServiceProvider);
    }

    @Override
    public Object get() {
        // Overrides the raw Factory's get(), which returns Object. Callers of the typed
        // Factory<ChatPresenter> from create() receive a ChatPresenter.
        return newPresenter();
    }

    /**
     * Calls get() on each provider in argument order. If any provider throws, no presenter is
     * built and so no listener is registered.
     */
    public ChatPresenter newPresenter() {
        return new ChatPresenter(context.get(), messageSenderProvider.get(),
                orderServiceProvider.get(), accountServiceProvider.get(), userInfoLoaderProvider.get(), chatRecordServiceProvider.get(), userStatusServiceProvider.get());
    }
}
