/*
 * Drives the seller main screen's startup. setView starts config loading and sync, and may finish
 * the screen at once if a stored log-out flag is consumed; otherwise it runs a logout call when a
 * session exists. proceed is a two-call gate shared by the delayed Handler callback and the logout
 * result, so the view changes only after both have reported. setView must run before proceed can
 * touch the view, and destroy unsubscribes the three use cases.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.app.Activity;
import android.os.Handler;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.payload.ChatMarker;
import com.elnotro.android.pei.seller.ui.main.view.LoadingDialogView;
import com.elnotro.android.pei.usecase.ConfigUseCase2;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.LogoutUseCase;
import com.elnotro.android.pei.usecase.SyncUseCase;
import com.elnotro.android.pei.util.AppUtils;

import javax.inject.Inject;

import rx.Subscriber;

@PerActivity
public class MainPresenter implements Presenter {


    LogoutUseCase userRepository;
    UserRepository session;
    ConfigUseCase2 pushService;
    SyncUseCase updateChecker;
    AppInfoRepository settings;
    LoadingDialogView view;



    /**
     * Starts false; the first proceed call only flips it, so view updates wait for a second call.
     */
    private boolean initialized = false;
    private Activity activity;

    @Inject
    public MainPresenter(Activity activity, UserRepository session, LogoutUseCase userRepository,
                         ConfigUseCase2 pushService, AppInfoRepository settings, SyncUseCase updateChecker) {
        this.userRepository = userRepository;
        this.session = session;
        this.pushService = pushService;
        this.settings = settings;
        this.updateChecker = updateChecker;
        this.activity = activity;
    }


    /**
     * Example: with no session, setView calls proceed at once, which only sets the flag, and the
     * delayed call three seconds later shows the loading dialog. With a session, whichever of the
     * logout result and the delayed call comes second checks isLoggedIn2.
     */
    public void proceed() {
        if (initialized) {
            if (!session.isLoggedIn2()) {
                view.showLoadingDialog2();
            } else {
                view.hideLoadingDialog();
            }
        } else {
            initialized = true;
        }
    }


    public void setView(LoadingDialogView view) {
        this.view = view;
        pushService.loadConfig(new ErrorHandlingSubscriber());
        updateChecker.sync();

        // consumeLogOutFlag runs only when the version code is above 35, since && short-circuits.
        // On this path no delayed proceed is scheduled and logout never runs, though config
        // loading and sync have already started.
        if (AppUtils.getVersionCode(activity) > 35 && settings.consumeLogOutFlag("seller")) {
            EventBus.getInstance().post(new ChatMarker());
            view.finish();
            return;
        }

        // proceed again after 3 seconds; only the second call updates the view
        new Handler().postDelayed(() -> proceed(), 3000);

        if (!session.isLoggedIn2()) {
            proceed();
        } else {
            // onCompleted does nothing, so a logout that ends with neither onNext nor onError
            // leaves the delayed callback as the only proceed call, and that call only sets the
            // flag.
            userRepository.logout(new Subscriber<Void>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable cause) {
                    if (cause instanceof ServerException) {
                        // this server error code clears the local session
                        if (((ServerException) cause).getCode() == 1001009) {
                            session.clearSession();
                        }
                        proceed();
                    } else {
                        proceed();
                    }
                }

                @Override
                public void onNext(Void result) {
                    proceed();
                }
            });
        }
    }


    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        userRepository.unsubscribe();
        pushService.unsubscribe();
        updateChecker.unsubscribe();
    }
}
