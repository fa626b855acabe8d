/*
 * Wires WorkbenchFragment to its layout. bind looks up each view by resource id, stores it in the
 * matching fragment field, and attaches debounced click listeners that call the fragment's handler
 * methods. unbind clears the stored view fields. Each lookup is required, so a layout missing any
 * of these ids fails at bind time instead of leaving a null field.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.views.PullRefreshRecycleView;

public class WorkbenchFragment$$ViewBinder<T extends WorkbenchFragment> implements ViewBinder<T>
{
    @Override
    public void bind(Finder finder, final T target, Object source)
    {
        // findRequiredView throws when the id is absent, using the description string in its error
        // message. castView then checks the view is of the field's type before it is assigned.
        View view = finder.findRequiredView(source, 2131558907, "field 'btnAnswered' and method 'changeToAnswered'");
        target.btnAnswered = (Button)finder.castView(view, 2131558907, "field 'btnAnswered'");
        // DebouncingOnClickListener ignores clicks that arrive while a previous click is still
        // being handled, so quick double taps call the handler once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.changeToAnswered();
            }
        });
        view = finder.findRequiredView(source, 2131558908, "field 'btnNoAnswered' and method 'changeToNotAnswered'");
        target.btnNoAnswered = (Button)finder.castView(view, 2131558908, "field 'btnNoAnswered'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.changeToNotAnswered();
            }
        });
        view = finder.findRequiredView(source, 2131558910, "field 'rvWorkbenches'");
        target.rvWorkbenches = (PullRefreshRecycleView)finder.castView(view, 2131558910, "field 'rvWorkbenches'");
        // loadingView is a plain View field, so it is stored without a cast.
        view = finder.findRequiredView(source, 2131558580, "field 'loadingView'");
        target.loadingView = view;
        // This id only gets a click binding and no field, which is why unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, 2131558905, "method 'toServiceFragment'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.toServiceFragment();
            }
        });
    }

    @Override
    public void unbind(T target)
    {
        // Only the fields are nulled; the click listeners stay on the views, which still reference
        // the fragment through target.
        target.btnAnswered = null;
        target.btnNoAnswered = null;
        target.rvWorkbenches = null;
        target.loadingView = null;
    }
}
