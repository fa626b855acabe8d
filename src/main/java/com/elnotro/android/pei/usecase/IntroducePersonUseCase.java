/*
 * Loads the list of IntroducePerson records from the user repository and forwards that stream with
 * the caller's subscriber to the inherited execute, which also uses the executor and scheduler
 * passed to the BaseUseCase constructor.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.IntroducePerson;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class IntroducePersonUseCase extends BaseUseCase{

    UserRepository repository;

    @Inject
    public IntroducePersonUseCase(UserRepository repository, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.repository = repository;
    }

    public void loadIntroducePersons(Subscriber<List<IntroducePerson>> subscriber) {
        execute(repository.getIntroducePersons(), subscriber);
    }
}
