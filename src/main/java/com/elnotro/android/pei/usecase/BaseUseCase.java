/*
 * Runs one RxJava stream at a time per use case. Each execute variant first cancels whatever this
 * instance started before, then subscribes the new stream to work on the injected executor and
 * deliver callbacks on the scheduler provider's main thread. It keeps the returned handle so a
 * later execute or unsubscribe can stop it.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public abstract class BaseUseCase {
    protected final AppExecutor executor;
    protected final SchedulerProvider postExecutionThread;
    /**
     * Starts as an empty subscription rather than null, so unsubscribe works even before the first
     * execute.
     */
    private Subscription subscription = Subscriptions.empty();

    protected BaseUseCase(AppExecutor executor, SchedulerProvider postExecutionThread){
        this.executor = executor;
        this.postExecutionThread = postExecutionThread;
    }
    /**
     * Work runs on the executor and callbacks arrive on mainThread, so subclasses get both without
     * repeating the pair.
     */
    protected Observable applySchedulers(Observable observable){
        return observable.subscribeOn(Schedulers.from(executor)).observeOn(postExecutionThread.mainThread());
    }

    protected void execute(Observable observable, Observer observer){
        // Cancelling first keeps at most one live stream per instance, and the previous observer
        // gets no further events.
        unsubscribe();
        subscription = applySchedulers(observable).subscribe(observer);
    }
    protected void execute(Observable observable, Subscriber subscriber){
        unsubscribe();
        subscription = applySchedulers(observable).subscribe(subscriber);
    }
    protected void executeMerged(Observable[] observables, Observer observer){
        unsubscribe();
        // An empty array subscribes nothing, so the observer never receives any callback.
        if (observables.length == 1){
            execute(observables[0], observer);
        }else if (observables.length > 1) {
            // only a pair of sources is merged
            if (observables.length == 2)
            subscription = Observable.mergeDelayError(applySchedulers(observables[0]),applySchedulers(observables[1])).subscribe(observer);
        }
    }


    public void unsubscribe(){
        if (!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }
}
