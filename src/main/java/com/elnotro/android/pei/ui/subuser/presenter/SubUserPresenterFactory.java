/*
 * Dagger factory that builds a SubUserPresenter from four providers: the Activity, the sub-user
 * use case, the upload use case and the user repository. Each get call reads every provider again
 * and constructs a new presenter. The result therefore depends on what the providers hand out at
 * that moment.
 */
package com.elnotro.android.pei.ui.subuser.presenter;

import android.app.Activity;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.usecase.DownloadUseCase;
import com.elnotro.android.pei.usecase.SubUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SubUserPresenterFactory implements Factory<SubUserPresenter> {
    private final Provider<Activity> activityProvider;
    private final Provider<SubUserUseCase> userServiceProvider;
    private final Provider<DownloadUseCase> uploadServiceProvider;
    private final Provider<UserRepository> dataStoreProvider;

    public SubUserPresenterFactory(Provider<Activity> activityProvider,
        Provider<SubUserUseCase> userServiceProvider, Provider<DownloadUseCase> uploadServiceProvider,
        Provider<UserRepository> dataStoreProvider) {
        // These asserts check for null providers only when Java assertions are enabled; otherwise
        // a null provider is stored and surfaces as an exception in get.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert uploadServiceProvider != null;
        this.uploadServiceProvider = uploadServiceProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public SubUserPresenter get() {
        // The arguments follow the SubUserPresenter constructor order: activity, user service,
        // upload service, then repository.
        return new SubUserPresenter(activityProvider.get(), userServiceProvider.get(), uploadServiceProvider.get(), dataStoreProvider.get());
    }

    public static Factory<SubUserPresenter> create(Provider<Activity> activityProvider,
        Provider<SubUserUseCase> userServiceProvider, Provider<DownloadUseCase> uploadServiceProvider,
        Provider<UserRepository> dataStoreProvider) {
        return new SubUserPresenterFactory(activityProvider, userServiceProvider, uploadServiceProvider, dataStoreProvider);
    }
}
