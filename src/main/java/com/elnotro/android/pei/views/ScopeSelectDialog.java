/*
 * Shows a full-screen popup anchored at the bottom that lists scopes and reports the one the user
 * picks. The popup, its list and its adapter are built once, on the first show, and then reused;
 * each show clears the list and reloads it through ScopeListUseCase. A selection goes to the
 * registered ScopeSelectListener and then closes the popup, as a background or close-button click
 * also does. Every dismissal path relies on show having built the popup first.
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
import com.elnotro.android.pei.model.Scope;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.ScopeListUseCase;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class ScopeSelectDialog {

    ListView scopeListView;

    private Activity activity;

    private PopupWindow popupWindow;

    ScopeAdapter adapter;

    private ScopeSelectListener listener;

    private ScopeListUseCase scopeRepository;

    /**
     * The same list the adapter shows, kept here so a clicked position maps back to its Scope. It
     * is null until the first load delivers.
     */
    List<Scope> scopes;

    @Inject
    public ScopeSelectDialog(Activity activity, ScopeListUseCase scopeRepository) {
        this.activity = activity;
        this.scopeRepository = scopeRepository;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * position indexes scopes, which matches the adapter's rows because both were set from the
     * same onNext list.
     */
    private void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.onScopeSelected(scopes.get(position));
        }

        dismiss();
    }

    private void dismiss() {
        popupWindow.dismiss();
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    private void loadScopes() {

        // Clearing first keeps earlier results off screen while the new load is pending.
        adapter.setScopes(null);

        // Passes null as the id. Results arrive in onNext, and errors are left to
        // ErrorHandlingSubscriber.
        scopeRepository.loadScopesById(null, new ErrorHandlingSubscriber<List<Scope>>() {
            @Override
            public void onNext(List<Scope> areas) {
                scopes = areas;
                adapter.setScopes(areas);
            }
        });
    }

    public void show() {
        // Built only once; later calls go straight to showing and reloading.
        if (popupWindow == null) {
            View content = LayoutInflater.from(activity).inflate(R.layout.layout_scope_dialog, null);
            popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            content.findViewById(R.id.bg_pop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackgroundClick(view);
                }
            });
            scopeListView = (ListView) content.findViewById(R.id.lv_scope);
            adapter = new ScopeAdapter(this, activity);
            scopeListView.setAdapter(adapter);
            scopeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    onItemSelected(adapterView, view, i, l);
                }
            });
            content.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCloseClick(view);
                }
            });

            // Color 0 is fully transparent, so only the inflated layout is visible.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            // Being focusable lets the popup take key input such as the back key.
            popupWindow.setFocusable(true);
        }

        // Set on every show, before showAtLocation, so the bottom_dialog style applies to the
        // window being shown now.
        popupWindow.setAnimationStyle(R.style.bottom_dialog);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


        // Loading starts after showing, so the popup opens empty and fills when the results
        // arrive.
        loadScopes();

    }


    public void setOnScopeSelectListener(ScopeSelectListener listener) {
        this.listener = listener;
    }
}
