/*
 * Fills the injectable fields of an AssignActivity. The BaseActivity injector runs first, then
 * each of six fields receives a value from its matching Provider. create and the constructor only
 * store the injector and providers, so no dependency is obtained until injectFields runs. Each run
 * calls get() again on every provider.
 */
package com.elnotro.android.pei.views;

import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.data.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignActivityMembersInjector implements MembersInjector {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<AssignPresenter> presenterProvider;
  private final Provider<AddressDialog> helperProvider;
  private final Provider<UserRepository> dataProvider;
  private final Provider<PhotoPickerPopup> repositoryProvider;
  private final Provider<ScopeSelectDialog> cacheProvider;
  private final Provider<StoreTypePopup> storeProvider;

  public AssignActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<AssignPresenter> presenterProvider, Provider<AddressDialog> helperProvider, Provider<UserRepository> dataProvider, Provider<PhotoPickerPopup> repositoryProvider, Provider<ScopeSelectDialog> cacheProvider, Provider<StoreTypePopup> storeProvider) {
    // The asserts only check when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, at the first injection that uses it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<AssignActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<AssignPresenter> presenterProvider, Provider<AddressDialog> helperProvider, Provider<UserRepository> dataProvider, Provider<PhotoPickerPopup> repositoryProvider, Provider<ScopeSelectDialog> cacheProvider, Provider<StoreTypePopup> storeProvider){
      return new AssignActivityMembersInjector(baseInjector, presenterProvider, helperProvider, dataProvider, repositoryProvider, cacheProvider, storeProvider);
  }

  @Override
  public void injectMembers(Object object) {
    // Any object that is not an AssignActivity makes this cast throw ClassCastException.
    injectFields((AssignActivity) object);
  }

  public void injectFields(AssignActivity instance) {
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    // Base fields are injected before the subclass fields, so anything set by the BaseActivity
    // injector is already in place when the activity's own fields are assigned.
    this.baseInjector.injectMembers(instance);
    instance.assignPresenter = presenterProvider.get();
    instance.userInfoPresenter = helperProvider.get();
    instance.repository = dataProvider.get();
    // Field and provider names do not match the types they carry; each pairing follows the
    // constructor's Provider types, e.g. pageNavigator receives a PhotoPickerPopup and
    // sessionManager a StoreTypePopup.
    instance.pageNavigator = repositoryProvider.get();
    instance.agreementHelper = cacheProvider.get();
    instance.sessionManager = storeProvider.get();
  }
}
