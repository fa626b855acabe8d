/*
 * Bottom popup that lists store types and reports the tapped one to a StoreTypeSelectListener.
 * show builds the PopupWindow and its list once, then on each call shows it and reloads the types
 * through StoreTypeUseCase, clearing the list first. A row tap reads the type from storeTypes, the
 * same list the adapter got in onNext, notifies the listener if set, and closes the popup; the
 * close button and backdrop also close it.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.model.StoreType;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.StoreTypeUseCase;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class StoreTypePopup {
    private PopupWindow popupWindow;
    private Activity activity;
    private StoreTypeUseCase repository;

    @Inject
    public StoreTypePopup(Activity activity, StoreTypeUseCase repository) {
        this.activity = activity;
        this.repository = repository;
    }

    private void onCloseClicked(View view){
        hidePopup();
    }

    final void onItemClicked(AdapterView parent, View view, int position, long id){
        if(listener != null){
            listener.onStoreTypeSelected(storeTypes.get(position));
        }
        hidePopup();
    }
    private void hidePopup(){
        // Reached from the listeners installed in show, after popupWindow has been built.
        popupWindow.dismiss();
    }

    final void onBackgroundClicked(View view){
        hidePopup();
    }

    // Lets the close button listener reach the private click handler
    static void dispatchCloseClick(StoreTypePopup popup, View view){
        popup.onCloseClicked(view);
    }

    ListView listView;
    StoreTypeAdapter adapter;
    List<StoreType> storeTypes;
    private void loadStoreTypes(){
        // Clearing first leaves the list empty until onNext delivers, so rows from the previous
        // opening cannot be tapped while loading.
        adapter.setStoreTypes(null);
        repository.loadStoreTypes(new ErrorHandlingSubscriber<List<StoreType>>(){
            @Override
            public void onNext(List<StoreType> types) {
                // storeTypes and the adapter get the same list, keeping click positions aligned
                // with the rows shown.
                storeTypes = types;
                adapter.setStoreTypes(types);
            }
        });
    }

    public void show(){
        if(popupWindow == null){
            View rootView = LayoutInflater.from(activity).inflate(R.layout.layout_types_dialog, null);
            popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            rootView.findViewById(R.id.bg_pop).setOnClickListener(StoreTypePopupBackgroundListener.create(this));
            listView = (ListView) rootView.findViewById(R.id.lv_types);
            adapter = new StoreTypeAdapter(this, activity);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(StoreTypePopupItemListener.create(this));
            rootView.findViewById(R.id.btn_close).setOnClickListener(StoreTypePopupCloseListener.create(this));
            // ColorDrawable(0) is fully transparent, so the window itself draws no background
            // color.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        }
        popupWindow.setAnimationStyle(R.style.bottom_dialog);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Loading starts after the popup appears, so it opens empty and fills in when the use case
        // emits.
        loadStoreTypes();
    }

    private StoreTypeSelectListener listener;
    public void setOnStoreTypeSelectedListener(StoreTypeSelectListener listener) {
        this.listener = listener;
    }
}
