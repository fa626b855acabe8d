/*
 * Reads and updates a chat user's mark through a ChatPresenter passed in at attach time, and
 * pushes the results to a DialogView. attachView stores the use case, view and user id, then
 * queries the current mark right away. markUser sends a new mark and shows it once the server
 * accepts it. submitMark forwards a retrying chat send. Server errors show the server's message,
 * and other failures show a generic network error.
 */
package com.elnotro.android.pei.views.presenter;

import android.content.Context;
import android.os.Handler;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.usecase.ChatPresenter;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.views.view.DialogView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@PerActivity
public class MarkPresenter implements Presenter {

    Context context;

    /**
     * The view and markUseCase stay null until attachView, so markUser and queryMark must not run
     * before it; only submitMark checks for null.
     */
    DialogView view;
    private ChatPresenter markUseCase;

    private List<NetChatUser> chatUsers;
    private String userName;

    private Handler handler;

    private boolean marked;

    @Inject
    public MarkPresenter(Context context) {
        handler = new Handler();
        chatUsers = new ArrayList<>();
        this.context = context;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * 更新标签数据
     */
    public void markUser(int mark, String userId) {

        // The view shows the new mark only after the server reports success.
        markUseCase.updateGroup(mark, userId, new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onInternalError(Throwable e) {
                view.showErrorToast(context.getString(R.string.network_error));
            }

            @Override
            public void onNext(Void v) {
                handleSuccess(v);
            }

            public void handleSuccess(Void v) {
                view.setMark(mark);
            }
        });
    }

    public void attachView(DialogView view, ChatPresenter markUseCase, String userId, boolean isMarked) {
        this.markUseCase = markUseCase;
        this.view = view;
        // The user id argument is stored in userName.
        this.userName = userId;
        this.marked = isMarked;

        // The view's mark comes from this server query; the isMarked argument is only stored.
        queryMark(this.userName);
    }

    public void queryMark(String userId) {
        markUseCase.getGroupCounts(userId, new ErrorHandlingSubscriber<Map<String, Integer>>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onInternalError(Throwable e) {
                view.showErrorToast(context.getString(R.string.network_error));
            }

            @Override
            public void onNext(Map<String, Integer> map) {
                handleSuccess(map);
            }

            public void handleSuccess(Map<String, Integer> map) {
                // The Integer is auto-unboxed, so a map with no "isMarked" entry throws
                // NullPointerException here.
                int value = map.get("isMarked");
                view.setMark(value);
            }
        });
    }


    public void submitMark(String recommendMobile, String recommendName, int companyUserId, int giftSourceType) {


        // Without an attached use case, the call is skipped without any message.
        if (markUseCase != null) {
            markUseCase.sendChatWithRetry(recommendMobile, recommendName, null, companyUserId, giftSourceType, new ErrorHandlingSubscriber<Void>() {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onServerError(ServerException e) {
                    view.showErrorToast(e.getMessage());
                }

                @Override
                public void onInternalError(Throwable e) {
                    view.showErrorToast(context.getString(R.string.network_error));
                }

                @Override
                public void onNext(Void v) {
                    handleSuccess(v);
                }

                public void handleSuccess(Void v) {
                    // Success goes to the base subscriber's onNext and changes nothing in the
                    // view.
                    super.onNext(v);
                }
            });
        }
    }

}
