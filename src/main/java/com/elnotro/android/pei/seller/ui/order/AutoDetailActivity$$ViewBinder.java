/*
 * Binds the detail activity's views at runtime. Each required view is looked up by id, cast to the
 * field's type and stored on the activity. The two arrow buttons also get the numbered debounced
 * click listeners. unbind later clears the same six fields.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.views.LoadingImageView;

public class AutoDetailActivity$$ViewBinder<T extends AutoDetailActivity>
implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object object) {
        // findRequiredView fails with the quoted description if the layout lacks the id, so every
        // view bound here must exist in the inflated layout.
        View view = finder.findRequiredView(object, 2131558622, "field 'ibLeft' and method 'showPrevious'");
        t.ibLeft = (ImageButton)finder.castView(view, 2131558622, "field 'ibLeft'");
        view.setOnClickListener(new AutoDetailActivity$$ViewBinder$1(this, t));
        view = finder.findRequiredView(object, 2131558624, "field 'ibRight' and method 'showNext'");
        t.ibRight = (ImageButton)finder.castView(view, 2131558624, "field 'ibRight'");
        view.setOnClickListener(new AutoDetailActivity$$ViewBinder$2(this, t));
        t.viewPager = (ViewPager)finder.castView(finder.findRequiredView(object, 2131558589, "field 'viewPager'"), 2131558589, "field 'viewPager'");
        t.tvNickname = (TextView)finder.castView(finder.findRequiredView(object, 2131558620, "field 'tvNickname'"), 2131558620, "field 'tvNickname'");
        t.ivAvatar = (LoadingImageView)finder.castView(finder.findRequiredView(object, 2131558619, "field 'ivAvatar'"), 2131558619, "field 'ivAvatar'");
        t.tvPageIndex = (TextView)finder.castView(finder.findRequiredView(object, 2131558623, "field 'tvPageIndex'"), 2131558623, "field 'tvPageIndex'");
    }

    @Override
    public void unbind(T t) {
        // Clearing every bound field stops the activity from holding views after unbind.
        t.ibLeft = null;
        t.ibRight = null;
        t.viewPager = null;
        t.tvNickname = null;
        t.ivAvatar = null;
        t.tvPageIndex = null;
    }
}
