/*
 * initPics replaces the held picture strings with the ones given and hands the list to the view.
 * loadPics reattaches a view to whatever is already held. addPics appends and asks the view to
 * redraw. Every method works on one list object that never changes identity.
 */
package com.elnotro.android.pei.ui.repair.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.ui.repair.view.RepairPicView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds the pictures being edited; the view shows this same list. The pictures come with the
 * screen's intent; no endpoint of the app serves saved ones, so without them the list starts
 * empty.
 */
@PerActivity
public class RepairPicPresenter implements Presenter {
    RepairPicView view;
    /**
     * getPics returns this list itself, not a copy, so a caller's change alters what the presenter
     * and the view hold.
     */
    List<String> pics = new ArrayList<>();

    @Inject
    public RepairPicPresenter() {
    }

    public void initPics(RepairPicView view, List<String> pics, boolean storeMode) {
        this.view = view;
        this.pics.clear();
        this.pics.addAll(pics);
        view.addPics(this.pics);
        view.refreshPics();
    }

    public void loadPics(RepairPicView view) {
        this.view = view;
        view.addPics(pics);
        view.refreshPics();
    }

    public List<String> getPics() {
        return pics;
    }

    /**
     * Needs a view set by initPics or loadPics first, since it calls the view straight away.
     */
    public void addPics(List<String> list) {
        pics.addAll(list);
        view.refreshPics();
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
}
