package com.elnotro.android.pei.views;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager with one ImageDetailFragment per URL; fragments are destroyed off screen and rebuilt via
 * getItem.
 */
class ImagePagerAdapter extends FragmentStatePagerAdapter {

    List<String> imageUrls;

    final ImageViewActivity activity;

    public ImagePagerAdapter(ImageViewActivity activity, FragmentManager fm, List<String> fileList) {
        super(fm);
        this.activity = activity;
        this.imageUrls = fileList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public Fragment getItem(int position) {

        // Headers are matched by position, so headers, when non-null, must have at least as
        // many entries as imageUrls.
        return ImageDetailFragment.newInstance(imageUrls.get(position),
                activity.headers == null ? null : activity.headers.get(position));
    }

}
