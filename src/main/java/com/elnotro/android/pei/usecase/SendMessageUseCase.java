/*
 * Sends a chat EMMessage through the ChatRepository as a call whose outcome the caller does not
 * see.
 */
package com.elnotro.android.pei.usecase;

import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

public class SendMessageUseCase extends BaseUseCase{
    private ChatRepository repository;

    @Inject
    protected SendMessageUseCase(AppExecutor appExecutor, SchedulerProvider schedulerProvider, ChatRepository repository) {
        super(appExecutor, schedulerProvider);
        this.repository = repository;
    }
    public void sendMessage(EMMessage message) {
        // A new ErrorHandlingSubscriber is created for each call. The caller therefore gets no
        // callback and has no handle on the result of sendChatMessage.
        super.execute(repository.sendChatMessage(message),new ErrorHandlingSubscriber());
    }
}
