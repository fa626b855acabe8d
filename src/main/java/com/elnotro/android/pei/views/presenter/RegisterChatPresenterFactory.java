/*
 * Dagger Factory that builds a new RegisterChatPresenter on every get call. Three javax.inject
 * Providers supply the context and the two use cases, in constructor order. The static create
 * method wraps the constructor and returns the Factory interface.
 */
package com.elnotro.android.pei.views.presenter;

import android.content.Context;

import com.elnotro.android.pei.usecase.IntStringUseCase;
import com.elnotro.android.pei.usecase.NetChatUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterChatPresenterFactory
        implements Factory<RegisterChatPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<IntStringUseCase> verifyUseCaseProvider;

    private final Provider<NetChatUserUseCase> registerUseCaseProvider;

    public RegisterChatPresenterFactory(
            Provider<Context> contextProvider,
            Provider<IntStringUseCase> verifyUseCaseProvider,
            Provider<NetChatUserUseCase> registerUseCaseProvider) {
        // These asserts check for null only when Java assertions are enabled at runtime.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert verifyUseCaseProvider != null;
        this.verifyUseCaseProvider = verifyUseCaseProvider;
        assert registerUseCaseProvider != null;
        this.registerUseCaseProvider = registerUseCaseProvider;
    }

    @Override
    public RegisterChatPresenter get() {
        // Each provider is asked again on every call, so the presenter shares an instance only if
        // its provider returns one.
        return new RegisterChatPresenter(
                contextProvider.get(),
                verifyUseCaseProvider.get(),
                registerUseCaseProvider.get());
    }

    public static Factory<RegisterChatPresenter> create(
            Provider<Context> contextProvider,
            Provider<IntStringUseCase> verifyUseCaseProvider,
            Provider<NetChatUserUseCase> registerUseCaseProvider) {
        return new RegisterChatPresenterFactory(
                contextProvider,
                verifyUseCaseProvider,
                registerUseCaseProvider);
    }
}
