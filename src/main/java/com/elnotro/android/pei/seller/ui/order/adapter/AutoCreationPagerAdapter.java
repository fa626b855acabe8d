/*
 * Feeds a view pager one AutoCreationFragment per AutoGoods item and records each fragment it
 * builds by position, so callers can reach a page's fragment later through getFragment.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.elnotro.android.pei.seller.model.AutoGoods;
import com.elnotro.android.pei.seller.ui.order.AutoCreationFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoCreationPagerAdapter extends FragmentStatePagerAdapter {
    List<AutoGoods> goods;

    /**
     * Filled only by getItem, and a later build for the same position replaces the earlier entry.
     */
    Map<Integer,AutoCreationFragment> fragments = new HashMap<>();

    public AutoCreationFragment getFragment(int position) {
        // Returns null for any position whose fragment getItem has not built yet.
        return fragments.get(position);
    }

    public AutoCreationPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public List<AutoGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<AutoGoods> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager asks getItem for no position until
        // setGoods supplies a list.
        return null == goods ? 0 : goods.size();
    }

    @Override
    public Fragment getItem(int position) {
        AutoCreationFragment f = AutoCreationFragment.newInstance(goods.get(position));
        fragments.put(position,f);
        return f;
    }
}
