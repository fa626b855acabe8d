/*
 * Holds a user repository, and loadDefaultData runs its logout2 stream through the inherited
 * execute with a new ErrorHandlingSubscriber, so the caller passes no callback of its own.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

public class DefaultDataUseCase extends BaseUseCase {
    private UserRepository repository;

    @Inject
    protected DefaultDataUseCase(AppExecutor executor, SchedulerProvider postExecutionThread, UserRepository repository) {
        super(executor, postExecutionThread);
        this.repository = repository;
    }

    public void loadDefaultData(){
        execute(repository.logout2(), new ErrorHandlingSubscriber());
    }
}
