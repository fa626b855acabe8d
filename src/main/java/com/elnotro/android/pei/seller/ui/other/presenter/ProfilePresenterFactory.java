/*
 * Dagger Factory for ProfilePresenter. It keeps one provider for each constructor dependency, and
 * on every get call it asks each of them for an instance and passes the results into a new
 * ProfilePresenter. get itself caches nothing, so each call yields a separate presenter with
 * freshly fetched dependencies. The static create method offers the same construction as the
 * public constructor.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.usecase.ChatPresenter;
import com.elnotro.android.pei.usecase.DownloadUseCase;
import com.elnotro.android.pei.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The uploader provider supplies DownloadUseCase and the downloader provider supplies
   * UserUseCase, matching the constructor's parameter names.
   */
  private final Provider<DownloadUseCase> uploaderProvider;

  private final Provider<UserUseCase> downloaderProvider;

  private final Provider<ChatPresenter> userInfoServiceProvider;

  public ProfilePresenterFactory(
      Provider<Activity> activityProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadUseCase> uploaderProvider,
      Provider<UserUseCase> downloaderProvider,
      Provider<ChatPresenter> userInfoServiceProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider is kept
    // and fails only inside get.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert uploaderProvider != null;
    this.uploaderProvider = uploaderProvider;
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;
    assert userInfoServiceProvider != null;
    this.userInfoServiceProvider = userInfoServiceProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Arguments follow the constructor's order; each dependency has a distinct type, so a swapped
    // pair would not compile.
    return new ProfilePresenter(
        activityProvider.get(),
        userRepositoryProvider.get(),
        uploaderProvider.get(),
        downloaderProvider.get(),
        userInfoServiceProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory.
   */
  public static Factory<ProfilePresenter> create(
      Provider<Activity> activityProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadUseCase> uploaderProvider,
      Provider<UserUseCase> downloaderProvider,
      Provider<ChatPresenter> userInfoServiceProvider) {
    return new ProfilePresenterFactory(
        activityProvider,
        userRepositoryProvider,
        uploaderProvider,
        downloaderProvider,
        userInfoServiceProvider);
  }
}
