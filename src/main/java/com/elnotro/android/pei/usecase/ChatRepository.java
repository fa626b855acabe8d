/*
 * Queries the online status of each given user name and tells the listener when every query has
 * ended. Each name becomes its own status Observable; mergeDelayError subscribes to them together
 * and holds back any error until the rest finish.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Looks up the online status of chat users, one request per name; the statuses are kept by the
 * chat helper, and the listener is told once all requests have ended.
 */
public class ChatRepository extends BaseUseCase {
    com.elnotro.android.pei.data.ChatRepository statusService;

    @Inject
    public ChatRepository(AppExecutor executor, SchedulerProvider postExecutionThread, com.elnotro.android.pei.data.ChatRepository statusService) {
        super(executor, postExecutionThread);
        this.statusService = statusService;
    }

    public void fetchStatus(List<String> userNames, final ActionListener listener) {
        // The results are not read here. The subscriber's onError calls onCompleted by default, so
        // the listener fires after a failure too, and an empty name list completes at once.
        execute(Observable.mergeDelayError(Observable.from(userNames).map(statusService::getOnlineStatus)),
                new ErrorHandlingSubscriber<Map<String, Boolean>>() {
                    @Override
                    public void onCompleted() {
                        listener.onAction();
                    }
                });
    }
}
