/*
 * Fills the injectable members of an AccountSecurityActivity. It first runs the injector for the
 * PresenterActivity<EmptyPresenter> base type, then sets the activity's userCache field from the
 * UserRepository provider. The constructor and the static create method only store these two
 * collaborators, and injectMembers hands off to injectAccountSecurity.
 */
package com.elnotro.android.pei.seller.ui.other;

import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.seller.base.PresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityMembersInjector implements MembersInjector<AccountSecurityActivity> {
    private final MembersInjector<PresenterActivity<EmptyPresenter>> baseInjector;
    private final Provider<UserRepository> accountProvider;

    public AccountSecurityMembersInjector(
            MembersInjector<PresenterActivity<EmptyPresenter>> baseInjector,
            Provider<UserRepository> accountProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null argument
        // shows up later, at injection time.
        assert (baseInjector != null);
        this.baseInjector = baseInjector;
        assert (accountProvider != null);
        this.accountProvider = accountProvider;
    }

    public static MembersInjector<AccountSecurityActivity> create(
            MembersInjector<PresenterActivity<EmptyPresenter>> baseInjector,
            Provider<UserRepository> accountProvider) {
        return
                new AccountSecurityMembersInjector(baseInjector, accountProvider);
    }

    @Override
    public void injectMembers(AccountSecurityActivity activity) {
        injectAccountSecurity(activity);
    }

    public void injectAccountSecurity(AccountSecurityActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are filled before this class's own field, and a fresh UserRepository
        // is requested from the provider on each injection.
        this.baseInjector.injectMembers(activity);
        activity.userCache = this.accountProvider.get();
    }
}
