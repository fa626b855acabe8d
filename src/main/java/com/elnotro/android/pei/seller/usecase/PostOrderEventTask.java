/*
 * An EmptyAction whose call posts a newly created ChatSentinel to the EventBus singleton, so each
 * call sends its own event object.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.ChatSentinel;
import com.elnotro.android.pei.usecase.EmptyAction;

import javax.inject.Inject;

public class PostOrderEventTask extends EmptyAction {

    /**
     * No dependencies; the injected constructor is empty.
     */
    @Inject
    public PostOrderEventTask() {
    }

    @Override public void call() {
        EventBus.getInstance().post(new ChatSentinel());
    }
}
