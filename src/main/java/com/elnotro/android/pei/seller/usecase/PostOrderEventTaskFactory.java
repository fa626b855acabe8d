/*
 * Dagger factory for PostOrderEventTask. The task's constructor needs nothing, so only a members
 * injector is held. Each get creates a new task and then runs member injection on it.
 */
package com.elnotro.android.pei.seller.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PostOrderEventTaskFactory implements Factory<PostOrderEventTask> {
    private final MembersInjector<PostOrderEventTask> membersInjector;

    public PostOrderEventTaskFactory(MembersInjector<PostOrderEventTask> membersInjector) {
        // Checked only with assertions enabled; a null injector would otherwise fail on the first
        // get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PostOrderEventTask get() {
        return createInstance();
    }

    public PostOrderEventTask createInstance() {
        // A separate task is made on each call; nothing is cached.
        PostOrderEventTask postOrderEventTask = new PostOrderEventTask();
        membersInjector.injectMembers(postOrderEventTask);
        return postOrderEventTask;
    }

    /**
     * Static creator that wraps the injector in a new factory.
     */
    public static Factory<PostOrderEventTask> create(MembersInjector<PostOrderEventTask> membersInjector) {
        return new PostOrderEventTaskFactory(membersInjector);
    }
}
