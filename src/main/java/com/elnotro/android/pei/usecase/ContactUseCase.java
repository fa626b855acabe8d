/*
 * Loads chat users for a list of usernames from the chat repository in the background and hands
 * the list to the callback on the main thread.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class ContactUseCase extends BaseUseCase{
    ChatRepository contactRepository;

    @Inject
    protected ContactUseCase(AppExecutor executor, SchedulerProvider postExecutionThread, ChatRepository contactRepository) {
        super(executor, postExecutionThread);
        this.contactRepository = contactRepository;
    }

    public void loadContacts(final List<String> usernames, Subscriber<List<EaseUser>> callback){
        // Subscriber is the more specific type, so the Subscriber overload of execute is chosen. A
        // new load cancels one still running on this instance.
        super.execute(contactRepository.getChatUsers(usernames), callback);
    }
}
