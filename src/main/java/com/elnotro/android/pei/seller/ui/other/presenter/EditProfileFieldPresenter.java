/*
 * Edits one profile field, chosen by the view's count: 0 is nickname, 1 is full name, 2 is chat
 * nickname. submit sends the label through RegisterUseCase for counts other than 2, and through
 * UserUseCase.unbindDevice for 2. Success returns the label under a key chosen by the same count
 * and finishes the Activity. In mode 2, a ChatSignal on the EventBus also finishes the screen,
 * from resume until pause. setView must run before resume, pause or submit.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.app.Activity;
import android.content.Intent;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.payload.ChatSignal;
import com.elnotro.android.pei.seller.ui.other.view.CountLabelView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.RegisterUseCase;
import com.elnotro.android.pei.usecase.UserUseCase;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class EditProfileFieldPresenter implements Presenter {

    CountLabelView view;
    Activity activity;
    /**
     * Kept between resume and pause so that pause can unregister the same observable resume
     * subscribed to.
     */
    Observable<ChatSignal> eventObservable;
    private RegisterUseCase personalInfoUseCase;
    private UserUseCase profileUseCase;

    @Inject
    public EditProfileFieldPresenter(Activity context, RegisterUseCase personalInfoUseCase, UserUseCase profileUseCase) {
        this.personalInfoUseCase = personalInfoUseCase;
        activity = context;
        this.profileUseCase = profileUseCase;
    }

    @Override
    public void pause() {
        // Depends on resume having run first in mode 2. Otherwise eventObservable is still null
        // when it is passed here.
        if (view.getCount() == 2) {
            EventBus.getInstance().unregisterClass(ChatSignal.class, eventObservable);
        }
    }

    @Override
    public void resume() {
        if (view.getCount() == 2) {
            eventObservable = EventBus.getInstance().observeClass(ChatSignal.class);
            // Any ChatSignal received while the screen is resumed closes it.
            eventObservable.subscribe(this::onEventReceived);
        }
    }

    @Override
    public void destroy() {
        personalInfoUseCase.unsubscribe();
    }

    /**
     * The signal's contents are ignored; receiving one is enough to finish the Activity.
     */
    void onEventReceived(ChatSignal signal) {
        activity.finish();
    }

    /**
     * Shows the loading toast as soon as it is built. submit builds exactly one subscriber per
     * call, since only one branch runs.
     */
    private ErrorHandlingSubscriber<Void> createSubscriber() {
        view.showLoadingToast(activity.getString(2131100365), false);
        return new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                onSuccess(aVoid);
            }

            @Override
            public void onInternalError(Throwable e) {
                view.showErrorToast(activity.getString(2131100397));
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }

            public void onSuccess(Void v) {
                Intent intent = new Intent();
                // The extra key follows the count at the time of success. A count other than 0, 1
                // or 2 returns RESULT_OK with no extra.
                if (view.getCount() == 0) {
                    intent.putExtra("extra_nick_name", view.getLabel());
                } else if (view.getCount() == 1) {
                    intent.putExtra("extra_full_name", view.getLabel());
                } else if (view.getCount() == 2) {
                    intent.putExtra("extra_chat_nickname", view.getLabel());
                }
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        };
    }

    public void submit() {
        // For count 0 the label goes in the first argument, and for count 1 in the second; the
        // other slot is null. For example, count 1 with label "Ann" calls register(null, "Ann",
        // null, null, ...).
        if (view.getCount() != 2)
            personalInfoUseCase.register(view.getCount() == 0 ? view.getLabel() : null, view.getCount() == 1 ? view.getLabel() : null, null, null, createSubscriber());
        else profileUseCase.unbindDevice(view.getLabel(), null, createSubscriber());
    }

    /**
     * Must be called before the lifecycle methods, since resume, pause and submit all read the
     * view's count.
     */
    public void setView(CountLabelView view) {
        this.view = view;
    }
}
