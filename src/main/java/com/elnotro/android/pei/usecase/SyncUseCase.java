/*
 * Fetches a chat token from the chat repository in the background, retrying on failure, and does
 * nothing with the outcome.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Subscriber;

public class SyncUseCase extends BaseUseCase{

    private ChatRepository syncRepository;

    @Inject
    public SyncUseCase(AppExecutor executor, SchedulerProvider postExecutionThread, ChatRepository syncRepository) {
        super(executor, postExecutionThread);
        this.syncRepository = syncRepository;
    }

    public void sync(){
        // retry(3) resubscribes to getChatToken up to three more times after an error, so at most
        // four attempts run before the error reaches this subscriber.
        execute(syncRepository.getChatToken().retry(3), new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }
        });
    }
}
