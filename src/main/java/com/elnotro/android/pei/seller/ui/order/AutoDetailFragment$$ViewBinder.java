/*
 * Binds the goods detail fragment's views. Each required view is found by id, cast and stored on
 * the fragment. Five radio buttons are gathered into one list in a fixed order. unbind clears the
 * same fields.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.views.FloatLabelEditText;

public class AutoDetailFragment$$ViewBinder<T extends AutoDetailFragment>
implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object object) {
        // Every lookup here is required, so a layout missing any of these ids makes bind fail with
        // the quoted field name.
        t.etName = (FloatLabelEditText)finder.castView(finder.findRequiredView(object, 2131558878, "field 'etName'"), 2131558878, "field 'etName'");
        t.etSpec = (FloatLabelEditText)finder.castView(finder.findRequiredView(object, 2131558879, "field 'etSpec'"), 2131558879, "field 'etSpec'");
        t.tvCount = (TextView)finder.castView(finder.findRequiredView(object, 2131558640, "field 'tvCount'"), 2131558640, "field 'tvCount'");
        t.rvPic = (RecyclerView)finder.castView(finder.findRequiredView(object, 2131558726, "field 'rvPic'"), 2131558726, "field 'rvPic'");
        t.noPic = (TextView)finder.castView(finder.findRequiredView(object, 2131558884, "field 'noPic'"), 2131558884, "field 'noPic'");
        // The list follows the order of the ids here, and the fragment indexes this list by goods
        // type, so reordering changes which button a type checks.
        t.rbs = ButterKnife.Finder.listOf(new RadioButton[]{(RadioButton)finder.findRequiredView(object, 2131558880, "field 'rbs'"), (RadioButton)finder.findRequiredView(object, 2131558881, "field 'rbs'"), (RadioButton)finder.findRequiredView(object, 2131558882, "field 'rbs'"), (RadioButton)finder.findRequiredView(object, 2131558883, "field 'rbs'"), (RadioButton)finder.findRequiredView(object, 2131558823, "field 'rbs'")});
    }

    @Override
    public void unbind(T t) {
        t.etName = null;
        t.etSpec = null;
        t.tvCount = null;
        t.rvPic = null;
        t.noPic = null;
        t.rbs = null;
    }
}
