/*
 * Shows one automatic order. A header shows the buyer's avatar and name, and a pager holds one
 * page per goods item, with arrow buttons and a "current/total" counter. Intent extras supply the
 * order and the starting page. Each page change, by swipe or by arrow, comes back through
 * onPageSelected, which refreshes the arrows and the counter.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pager.transforms.effects.PageEffectTransformer;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.model.AutoOrder;
import com.elnotro.android.pei.seller.ui.order.adapter.AutoDetailPagerAdapter;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.views.LoadingImageView;

public class AutoDetailActivity extends PresenterActivity<Presenter> implements ViewPager.OnPageChangeListener {

    @Bind(R.id.ivAvatar)
    LoadingImageView ivAvatar;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.tvNickname)
    TextView tvNickname;
    @Bind(R.id.tvPageIndex)
    TextView tvPageIndex;

    @Bind(R.id.ibLeft)
    ImageButton ibLeft;
    @Bind(R.id.ibRight)
    ImageButton ibRight;

    private AutoDetailPagerAdapter adapter;

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {

    }

    @Override
    protected String getActivityName() {
        return getString(R.string.orderInfo);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_auto_detail;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // The listener is set before showPage, so jumping to the start position fires
        // onPageSelected and refreshes the counter.
        viewPager.setOnPageChangeListener(this);
        viewPager.setPageTransformer(true, new PageEffectTransformer());
        AutoOrder order = (AutoOrder) getIntent().getSerializableExtra("extra_auto_order");
        int index = getIntent().getIntExtra("extra_position", 0);
        // showGoods must run before showPage, because showPage reads the adapter that showGoods
        // creates.
        showOrder(order);
        showGoods(order);
        showPage(index);

    }

    @OnClick(R.id.ibRight)
    protected void showNext() {
        showPage(viewPager.getCurrentItem() + 1);
    }

    @OnClick(R.id.ibLeft)
    protected void showPrevious() {
        showPage(viewPager.getCurrentItem() - 1);
    }

    /**
     * Positions outside 0 to count-1 are ignored. With 3 goods, showNext on page 2 asks for page
     * 3, and nothing moves.
     */
    public void showPage(int position) {
        if (position >= 0 && position < adapter.getCount()) {
            viewPager.setCurrentItem(position, true);
        }
    }

    public void showOrder(AutoOrder order) {
        ivAvatar.loadImage(order.getAvatar());
        // Falls back to the user name only when the nickname is null; an empty nickname is still
        // shown.
        tvNickname.setText(order.getNickName() == null ? order.getUserName() : order.getNickName());
    }

    public void showGoods(AutoOrder order) {
        adapter = new AutoDetailPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        adapter.setGoods(order.getGoods());
        // Refreshes once by hand, so the counter matches the new goods count before any page
        // change.
        updateNavigation();
    }

    private void updateNavigation() {
        int index = viewPager.getCurrentItem();
        ibLeft.setSelected(false);
        ibRight.setSelected(false);
        // Being selected marks an arrow as at its end. With no goods, index 0 both equals 0 and
        // reaches count - 1 = -1, so both arrows are selected.
        if (index == 0) {
            ibLeft.setSelected(true);
        }
        if (index >= adapter.getCount() - 1) {
            ibRight.setSelected(true);
        }
        int count = adapter.getCount();
        // The counter is one-based: current item 2 of 5 goods reads "3/5".
        tvPageIndex.setText(++index + "/" + count);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewPager.setOnPageChangeListener(null);
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityTransitions().pullInLeftTransition(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateNavigation();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
