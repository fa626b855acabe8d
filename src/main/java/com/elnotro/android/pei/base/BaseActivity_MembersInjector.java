/*
 * Fills a BaseActivity's injected fields: first the inherited ones through a separate injector for
 * AppCompatActivity, then its own repository field from a provider. The create factory and the
 * constructor only store these two collaborators. All the work happens in injectMembers, which
 * must be given a live instance.
 */
package com.elnotro.android.pei.base;

import android.support.v7.app.AppCompatActivity;

import com.elnotro.android.pei.data.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the members of a BaseActivity: first those declared on AppCompatActivity, then the
 * UserRepository field.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

    private final MembersInjector<AppCompatActivity> supertypeInjector;

    private final Provider<UserRepository> userCommonRepositoryProvider;

    public BaseActivity_MembersInjector(
            MembersInjector<AppCompatActivity> supertypeInjector,
            Provider<UserRepository> userCommonRepositoryProvider) {
        // These assert checks run only when the JVM has assertions enabled; otherwise a null is
        // stored as is and surfaces only when injectMembers uses it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert userCommonRepositoryProvider != null;
        this.userCommonRepositoryProvider = userCommonRepositoryProvider;
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // get() runs on every injection, so whether activities share one repository depends on how
        // the provider is bound.
        instance.userCommonRepository = userCommonRepositoryProvider.get();
    }

    public static MembersInjector<BaseActivity> create(
            MembersInjector<AppCompatActivity> supertypeInjector,
            Provider<UserRepository> userCommonRepositoryProvider) {
        return new BaseActivity_MembersInjector(
                supertypeInjector, userCommonRepositoryProvider);
    }
}
