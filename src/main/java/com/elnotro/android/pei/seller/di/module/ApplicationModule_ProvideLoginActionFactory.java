/*
 * Supplies EmptyAction to the Dagger graph by delegating to ApplicationModule.provideLoginAction
 * with a PostOrderEventTask taken from its provider.
 */
package com.elnotro.android.pei.seller.di.module;

import com.elnotro.android.pei.seller.usecase.PostOrderEventTask;
import com.elnotro.android.pei.usecase.EmptyAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginActionFactory implements Factory<EmptyAction> {
    private final ApplicationModule module;
    private final Provider<PostOrderEventTask> actionProvider;

    public ApplicationModule_ProvideLoginActionFactory(final ApplicationModule module, final Provider<PostOrderEventTask> actionProvider) {
        assert module != null;
        this.module = module;
        assert actionProvider != null;
        this.actionProvider = actionProvider;
    }

    public static Factory<EmptyAction> create(final ApplicationModule module, final Provider<PostOrderEventTask> actionProvider) {
        return new ApplicationModule_ProvideLoginActionFactory(module, actionProvider);
    }

    @Override
    public EmptyAction get() {
        // Each get call fetches a task from the provider and calls the module again; this factory
        // caches nothing. A null result from the module is rejected with NullPointerException
        // instead of being handed on to the graph.
        final EmptyAction provided = module.provideLoginAction(actionProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
