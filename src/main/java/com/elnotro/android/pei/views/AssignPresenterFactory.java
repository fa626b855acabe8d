/*
 * Builds AssignPresenter instances for Dagger. It holds one Provider per constructor argument and,
 * on every get(), pulls a value from each and calls the constructor. Nothing is cached, so each
 * get() returns a new presenter built from whatever instances the providers return at that moment.
 */
package com.elnotro.android.pei.views;

import android.content.Context;

import com.elnotro.android.pei.usecase.DownloadUseCase;
import com.elnotro.android.pei.usecase.IntroducePersonUseCase;
import com.elnotro.android.pei.usecase.SubUserCreateUseCase;
import com.elnotro.android.pei.usecase.SubUserQuotaUseCase;
import com.elnotro.android.pei.usecase.SubUserUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignPresenterFactory implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<com.elnotro.android.pei.usecase.AssignPresenter> assignInfoProvider;
  private final Provider<SubUserUpdateUseCase> uploadIdCardProvider;
  private final Provider<SubUserCreateUseCase> uploadAssignProvider;
  private final Provider<SubUserQuotaUseCase> uploadStoreProvider;
  private final Provider<DownloadUseCase> personQueryProvider;
  private final Provider<IntroducePersonUseCase> personsProvider;

  public AssignPresenterFactory(Provider<Context> contextProvider, Provider<com.elnotro.android.pei.usecase.AssignPresenter> assignInfoProvider, Provider<SubUserUpdateUseCase> uploadIdCardProvider, Provider<SubUserCreateUseCase> uploadAssignProvider, Provider<SubUserQuotaUseCase> uploadStoreProvider, Provider<DownloadUseCase> personQueryProvider, Provider<IntroducePersonUseCase> personsProvider) {
    // These asserts only run with Java assertions enabled; without them a null provider is stored
    // and fails at the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert assignInfoProvider != null;
    this.assignInfoProvider = assignInfoProvider;
    assert uploadIdCardProvider != null;
    this.uploadIdCardProvider = uploadIdCardProvider;
    assert uploadAssignProvider != null;
    this.uploadAssignProvider = uploadAssignProvider;
    assert uploadStoreProvider != null;
    this.uploadStoreProvider = uploadStoreProvider;
    assert personQueryProvider != null;
    this.personQueryProvider = personQueryProvider;
    assert personsProvider != null;
    this.personsProvider = personsProvider;
  }

  public static Factory<AssignPresenter> create(Provider<Context> contextProvider, Provider<com.elnotro.android.pei.usecase.AssignPresenter> assignInfoProvider, Provider<SubUserUpdateUseCase> uploadIdCardProvider, Provider<SubUserCreateUseCase> uploadAssignProvider, Provider<SubUserQuotaUseCase> uploadStoreProvider, Provider<DownloadUseCase> personQueryProvider, Provider<IntroducePersonUseCase> personsProvider) {
    return new AssignPresenterFactory(contextProvider, assignInfoProvider, uploadIdCardProvider, uploadAssignProvider, uploadStoreProvider, personQueryProvider, personsProvider);
  }

  /**
   * Arguments follow the constructor's parameter order: context, the usecase-package
   * AssignPresenter, then the update, create and quota use cases, then the download use case, and
   * last the introduce-person use case.
   */
  public AssignPresenter createPresenter() {
    return new AssignPresenter(contextProvider.get(), assignInfoProvider.get(), uploadIdCardProvider.get(), uploadAssignProvider.get(), uploadStoreProvider.get(), personQueryProvider.get(), personsProvider.get());
  }

  /**
   * The raw Factory interface makes this return Object; the static create exposes the same object
   * as Factory<AssignPresenter>.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
