/*
 * Turns a tapped call link into a call sheet, and then into a call. While resumed it listens for
 * CallLinkEvent on the event bus. onCallLink stores the number, asks the server for the remaining
 * minutes, and opens the sheet when that request ends. makeFreeCall asks the server to connect the
 * call, and makeRealCall hands the number to the dialer; both use the stored phone. All requests
 * run on the app executor, report on the main thread, and are held in one CompositeSubscription
 * that destroy cancels.
 */
package com.elnotro.android.pei.ui.notification.presenter;

import android.app.Activity;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.FreeCallCommonApi;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.CallLinkEvent;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.ui.notification.view.CallInfoDetailView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.util.CallIntents;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Handles the call links of a notification: a tapped link (posted on the event bus as a
 * CallLinkEvent) opens the call sheet with the free minutes left, and the sheet places a free call
 * through the server or dials the number.
 */
@PerActivity
public class CallInfoDetailPresenter implements Presenter {
    Activity activity;
    FreeCallCommonApi freeCallApi;
    UserRepository userRepository;
    private AppExecutor executor;
    private SchedulerProvider schedulerProvider;
    private CallInfoDetailView view;
    private Observable<CallLinkEvent> linkEvents;
    /**
     * Once unsubscribed in destroy, a CompositeSubscription unsubscribes anything added later at
     * once, so requests made after destroy never report.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The number of the link last tapped; both kinds of call go to it.
     */
    String phone;

    @Inject
    public CallInfoDetailPresenter(Activity activity, FreeCallCommonApi freeCallApi, UserRepository userRepository,
                                   AppExecutor executor, SchedulerProvider schedulerProvider) {
        this.activity = activity;
        this.freeCallApi = freeCallApi;
        this.userRepository = userRepository;
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void attachView(CallInfoDetailView view) {
        this.view = view;
    }

    <T> void execute(Observable<T> observable, Subscriber<T> subscriber) {
        // Every request goes through here, so each one is tracked for destroy and its callbacks
        // touch the view on the main thread.
        subscriptions.add(observable.subscribeOn(Schedulers.from(executor))
                .observeOn(schedulerProvider.mainThread()).subscribe(subscriber));
    }

    String token() {
        // Read per request, so the token of the user current at that moment is sent.
        return userRepository.getCurrentUser().getToken();
    }

    /**
     * A link is a "tel:" URL. The sheet opens even when the minutes cannot be read, with the free
     * call off, so the number can still be dialled.
     */
    void onCallLink(CallLinkEvent event) {
        // Only the "tel:" prefix is removed, so "tel:12345" becomes "12345". Any other URL is kept
        // whole as the number.
        phone = event.getUrl().replace("tel:", "");
        // Example: remainedFreeTime 250 and remainedOrderTime 130 give (250 + 130) / 60 = 6
        // minutes. Integer division drops the last 20 seconds.
        execute(freeCallApi.getFreeCallTimeDetail(token()), new ErrorHandlingSubscriber<Map<String, Integer>>() {
            @Override
            public void onNext(Map<String, Integer> times) {
                // seconds left, free and earned by orders, as whole minutes
                view.setFreeCallCount((times.get("remainedFreeTime") + times.get("remainedOrderTime")) / 60);
            }

            @Override
            public void onServerError(ServerException e) {
                // Zero is set on errors, so the sheet never shows a count left over from an
                // earlier link.
                view.setFreeCallCount(0);
            }

            @Override
            public void onInternalError(Throwable e) {
                view.setFreeCallCount(0);
            }

            @Override
            public void onCompleted() {
                // Opened here, after the count has been set, so the sheet shows the minutes just
                // read. Unlike makeFreeCall, this subscriber keeps the default isErrorComplete.
                view.showCallPopup(activity.getString(R.string.format_real_call, phone));
            }
        });
    }

    /**
     * The server calls both phones; once it has accepted, the sheet closes. On failure the sheet
     * shows its buttons again.
     */
    public void makeFreeCall() {
        // The caller's own mobile, the stored phone and the user name go to the server in one
        // request.
        User user = userRepository.getCurrentUser();
        execute(freeCallApi.freeCall(user.getToken(), user.getMobile(), phone, user.getUserName()), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onCompleted() {
                // With isErrorComplete returning false below, this is the success path: the
                // buttons come back and the sheet closes.
                view.showCallButtons();
                view.dismissCallPopup();
                view.showErrorToast(activity.getString(R.string.free_call_requested));
            }

            @Override
            public void onServerError(ServerException e) {
                view.showCallButtons();
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onInternalError(Throwable e) {
                view.showCallButtons();
                view.showErrorToast(activity.getString(R.string.network_error));
            }

            @Override
            public boolean isErrorComplete() {
                // False keeps the error paths out of onCompleted, so a failed request leaves the
                // sheet open with its buttons shown again.
                return false;
            }
        });
    }

    public void makeRealCall() {
        // Uses the number from the last tapped link. No server call is made and there is nothing
        // to cancel.
        activity.startActivity(CallIntents.dialIntent(phone));
    }

    @Override
    public void resume() {
        // A fresh observable on each resume, kept in linkEvents so that pause can unregister
        // exactly this one.
        linkEvents = EventBus.getInstance().observeClass(CallLinkEvent.class);
        // The returned subscription is not kept. Delivery ends through unregisterClass in pause
        // instead.
        linkEvents.subscribe(this::onCallLink);
    }

    @Override
    public void pause() {
        // Taps on links while paused are not received, because the observable is unregistered
        // here.
        EventBus.getInstance().unregisterClass(CallLinkEvent.class, linkEvents);
    }

    @Override
    public void destroy() {
        subscriptions.unsubscribe();
    }
}
