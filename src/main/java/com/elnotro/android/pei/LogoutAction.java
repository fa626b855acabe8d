/*
 * Adapts the untyped Action1 to BaseApplication.handleLogout by casting each item to ChatMarker,
 * so any other item type throws ClassCastException.
 */
package com.elnotro.android.pei;

import com.elnotro.android.pei.payload.ChatMarker;

import rx.functions.Action1;

final class LogoutAction implements Action1{

    private final BaseApplication application;

    private LogoutAction(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void call(Object o) {
        application.handleLogout((ChatMarker) o);

    }

    public static Action1 of(BaseApplication application){
        return new LogoutAction(application);
    }
}
