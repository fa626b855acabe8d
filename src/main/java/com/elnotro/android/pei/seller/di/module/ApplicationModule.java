/*
 * Binds the application as the Context and maps EmptyAction to PostOrderEventTask. Anything that
 * injects an EmptyAction receives the task object Dagger builds.
 */
package com.elnotro.android.pei.seller.di.module;

import android.content.Context;

import com.elnotro.android.pei.seller.MainApplication;
import com.elnotro.android.pei.seller.usecase.PostOrderEventTask;
import com.elnotro.android.pei.usecase.EmptyAction;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application-wide bindings: the application as Context, and the action UserRepository runs once
 * a login completes (it posts ChatSentinel so the order lists refresh).
 */
@Module
public class ApplicationModule {
    private final MainApplication application;

    public ApplicationModule(MainApplication application) {
        this.application = application;
    }

    /**
     * Singleton scope plus a single stored application means every Context injection gets the same
     * object.
     */
    @Provides
    @Singleton
    public Context provideContext() {
        return application;
    }

    /**
     * No scope is declared here, so whether the task is shared depends only on how
     * PostOrderEventTask itself is bound. This method just narrows its type.
     */
    @Provides
    public EmptyAction provideLoginAction(PostOrderEventTask task) {
        return task;
    }
}
