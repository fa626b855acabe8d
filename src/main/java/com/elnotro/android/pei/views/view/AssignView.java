package com.elnotro.android.pei.views.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.IntroducePerson;

import java.util.List;

/**
 * The application wizard as its presenter sees it.
 */
public interface AssignView extends IBaseView {

    /** Builds the wizard pages from the saved application and the introducers to choose from. */
    void showAssignInfo(AssignInfo info, List<IntroducePerson> introducePersons);

    /** Hands the object path of an image just uploaded to the page that asked for it. */
    void bindInfoPage(String fileName);

    /** A step was saved: the wizard moves on one page. */
    void goToNextPage();

    /** The application could not be loaded. */
    void showErrorView();
}
