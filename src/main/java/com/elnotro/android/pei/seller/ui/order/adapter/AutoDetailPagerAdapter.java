/*
 * Feeds a view pager one AutoDetailFragment per AutoGoods item, building each fragment from the
 * list entry at the requested position.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.elnotro.android.pei.seller.model.AutoGoods;
import com.elnotro.android.pei.seller.ui.order.AutoDetailFragment;

import java.util.List;

public class AutoDetailPagerAdapter extends FragmentStatePagerAdapter {
    List<AutoGoods> goods;

    public AutoDetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setGoods(List<AutoGoods> goods) {
        this.goods = goods;
        // Makes the pager read getCount again after the list is replaced; a null list gives zero
        // pages.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == goods ? 0 : goods.size();
    }

    @Override
    public Fragment getItem(int position) {

        return AutoDetailFragment.newInstance(goods.get(position));
    }
}
