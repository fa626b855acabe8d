/*
 * Loads the data of the Mine tab. Each resume starts three independent loads: the user, the order
 * counts and the recommend status. A fourth load, the assign info, is chained after the user load
 * completes. Results go straight to the StatsView as they arrive, in no fixed order. assignInfo is
 * the only state kept between calls, and it decides whether openAssignInfoIfNeeded does anything.
 * attachView must come before resume, or resume loads nothing.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.content.Context;
import android.content.Intent;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.RecommendStatus;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.seller.model.OrderCount;
import com.elnotro.android.pei.seller.ui.main.view.StatsView;
import com.elnotro.android.pei.seller.ui.other.SellerAssignInfoActivity;
import com.elnotro.android.pei.seller.usecase.OrderCountUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.RecommendStatusUseCase;
import com.elnotro.android.pei.usecase.UserProfileUseCase;

import javax.inject.Inject;

/**
 * Presenter of the "Mine" tab (Dagger name MinePresenter): on every resume it loads the user
 * profile, the order counts, the assign info and the recommend status into the StatsView. The
 * assign entry opens the assign info screen once that info is known.
 */
@PerActivity
public class AssignPresenter implements Presenter {

    private Context context;
    private UserProfileUseCase userCase;
    private OrderCountUseCase orderCountCase;
    /**
     * The assign use case is a class also named AssignPresenter in another package, which is why
     * its fully qualified name is used.
     */
    private com.elnotro.android.pei.usecase.AssignPresenter assignCase;
    private RecommendStatusUseCase recommendCase;
    private StatsView view;
    /**
     * Set only from a non-null assign info result and never cleared, so once loaded the entry
     * stays open for this presenter's lifetime.
     */
    private AssignInfo assignInfo;

    @Inject
    public AssignPresenter(Context context, UserProfileUseCase userCase, OrderCountUseCase orderCountCase,
                           com.elnotro.android.pei.usecase.AssignPresenter assignCase,
                           RecommendStatusUseCase recommendCase) {
        this.context = context;
        this.userCase = userCase;
        this.orderCountCase = orderCountCase;
        this.assignCase = assignCase;
        this.recommendCase = recommendCase;
    }

    public void attachView(StatsView view) {
        this.view = view;
    }

    /**
     * Opens the assign info screen when the assign info has loaded; before that the tap does
     * nothing. The context is the application's, so the screen starts in a new task.
     */
    public void openAssignInfoIfNeeded() {
        if (assignInfo != null) {
            context.startActivity(new Intent(context, SellerAssignInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private void load() {
        // The user and the assign info come from the cache first, then from the server; a cache
        // without a value emits null, which is skipped. A sub-account has no assign entry, so its
        // assign info is not loaded.
        userCase.loadUser(new ErrorHandlingSubscriber<User>() {
            // Keeps the last non-null user so that onCompleted can decide whether to load the
            // assign info. If no user arrives, it stays null and nothing more is loaded.
            User user;

            @Override
            public void onNext(User user) {
                if (user != null) {
                    this.user = user;
                    view.showUserStats(user);
                }
            }

            @Override
            public void onCompleted() {
                // A main account gets, for example, the cached user and then the server user, then
                // one onCompleted and so one assign load. A child account, or a load with no user,
                // stops here.
                if (user != null && !user.isChild()) loadAssignInfo();
            }

            @Override
            public void onServerError(ServerException e) {
                // Only server errors from the user load are shown here; other failures are left to
                // ErrorHandlingSubscriber.
                view.showErrorToast(e.getMessage());
            }
        });
        // The order counts and the recommend status have no null check and no error override, so
        // the view gets whatever these use cases emit.
        orderCountCase.loadOrderCount(new ErrorHandlingSubscriber<OrderCount>() {
            @Override
            public void onNext(OrderCount count) {
                view.showOrderCount(count);
            }
        });
        recommendCase.loadRecommendStatus(new ErrorHandlingSubscriber<RecommendStatus>() {
            @Override
            public void onNext(RecommendStatus status) {
                view.showRecommendStatus(status);
            }
        });
    }

    private void loadAssignInfo() {
        assignCase.getAssignInfo(new ErrorHandlingSubscriber<AssignInfo>() {
            @Override
            public void onNext(AssignInfo info) {
                if (info != null) {
                    assignInfo = info;
                    view.showAssignInfo(info);
                }
            }
        });
    }

    @Override
    public void resume() {
        // Every resume reloads everything, so coming back to the tab refreshes the counts and the
        // profile.
        if (view != null) load();
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        userCase.unsubscribe();
        orderCountCase.unsubscribe();
        assignCase.unsubscribe();
        recommendCase.unsubscribe();
    }
}
