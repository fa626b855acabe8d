/*
 * Injectable singleton-scoped source of the Android main-thread scheduler, which use cases receive
 * as their postExecutionThread argument.
 */
package com.elnotro.android.pei.executor;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

@Singleton
public class SchedulerProvider {

    @Inject
    public SchedulerProvider() {
    }

    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

}
