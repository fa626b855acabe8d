/*
 * Lets FirstInfoPresenter read the entered nick name, show the avatar and close the form. An
 * Activity implementing it meets finish with its own public method.
 */
package com.elnotro.android.pei.views.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * The first-info form as FirstInfoPresenter sees it.
 */
public interface FirstInfoView extends IBaseView {

    void finish();

    /** The nick name entered. */
    String getUserInfo();

    /** Shows the avatar at this full URL. */
    void showAvatar(String url);
}
