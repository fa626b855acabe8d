/*
 * Builds a fresh VersionUpdatePresenter on each get call, asking its four providers for a Context,
 * a DefaultDataUseCase, a DownloadStatusUseCase and a VersionUseCase at that moment. Nothing is
 * cached here, so any reuse depends on how this factory is wrapped.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.usecase.DefaultDataUseCase;
import com.elnotro.android.pei.usecase.DownloadStatusUseCase;
import com.elnotro.android.pei.usecase.VersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<VersionUpdatePresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<DefaultDataUseCase> defaultDataUseCaseProvider;

    private final Provider<DownloadStatusUseCase> downloadStatusUseCaseProvider;

    private final Provider<VersionUseCase> versionUseCaseProvider;

    public AccountPresenterFactory(
            Provider<Context> contextProvider,
            Provider<DefaultDataUseCase> defaultDataUseCaseProvider,
            Provider<DownloadStatusUseCase> downloadStatusUseCaseProvider,
            Provider<VersionUseCase> versionUseCaseProvider) {
        // The asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, inside get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert defaultDataUseCaseProvider != null;
        this.defaultDataUseCaseProvider = defaultDataUseCaseProvider;
        assert downloadStatusUseCaseProvider != null;
        this.downloadStatusUseCaseProvider = downloadStatusUseCaseProvider;
        assert versionUseCaseProvider != null;
        this.versionUseCaseProvider = versionUseCaseProvider;
    }

    /**
     * Static entry point that returns the Factory interface type, so callers depend only on
     * Factory and not on this class.
     */
    public static Factory<VersionUpdatePresenter> create(
            Provider<Context> contextProvider,
            Provider<DefaultDataUseCase> defaultDataUseCaseProvider,
            Provider<DownloadStatusUseCase> downloadStatusUseCaseProvider,
            Provider<VersionUseCase> versionUseCaseProvider) {
        return new AccountPresenterFactory(contextProvider, defaultDataUseCaseProvider, downloadStatusUseCaseProvider, versionUseCaseProvider);
    }

    @Override
    public VersionUpdatePresenter get() {
        // The provider values are passed in the order the presenter constructor declares them, so
        // reordering either side breaks this call.
        return new VersionUpdatePresenter(
                contextProvider.get(), defaultDataUseCaseProvider.get(), downloadStatusUseCaseProvider.get(), versionUseCaseProvider.get());
    }
}
