/*
 * Shows a swipeable sequence of guide pages built from a JSON list passed in the launching intent,
 * then closes when a page's button is tapped. onCreateView parses the extra with Gson, binds the
 * ViewPager, attaches the presenter and hands the parsed list to showPages. showPages wraps the
 * image pages in one blank page at each end and uses a page-change listener to bounce off those
 * ends. initViewPager must run before showPages, because showPages uses the viewPager field.
 */
package com.elnotro.android.pei.seller.ui.navigation;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elnotro.android.pei.model.NavigationImage;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.views.ViewPagerAdapter;
import com.elnotro.android.pei.seller.ui.navigation.presenter.NavigationPresenter;
import com.elnotro.android.pei.seller.ui.navigation.view.NavigationView;
import com.elnotro.android.pei.views.LoadingImageView;

import java.util.ArrayList;
import java.util.List;

public class NavigationPageActivity extends PresenterActivity<NavigationPresenter> implements NavigationView {

    ViewPager viewPager;

    private ViewPagerAdapter pagerAdapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // The whole page list arrives as one JSON array string under this key and is parsed into a
        // typed list through a TypeToken.
        String data = getIntent().getStringExtra("extra_navigation_string");
        List<NavigationImage> mList = new Gson().fromJson(data, new TypeToken<List<NavigationImage>>() {
        }.getType());
        // Must come before showPages, which sets the adapter on viewPager.
        initViewPager();
        presenter.attachView(this);

        showPages(mList);
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.vp_navigation);
    }

    @Override
    protected void injectComponent(ActivityComponent daggerActivityComponent) {
        daggerActivityComponent.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_navigation_page;
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    public void showPages(List<NavigationImage> pageUrls) {
        final List<View> pages = new ArrayList<>();
        View pageView;
        LayoutInflater inflater = LayoutInflater.from(this);
        // Leading spacer page: it is inflated but gets no image and no button setup, so the pager
        // always has an extra page at index 0.
        pageView = inflater.inflate(
                R.layout.page_guide, null);
        pages.add(pageView);
        for (NavigationImage image : pageUrls) {
            pageView = inflater.inflate(
                    R.layout.page_guide, null);
            LoadingImageView pageIcon = (LoadingImageView) pageView
                    .findViewById(R.id.liv_navigation_pic);
            pageIcon.loadImage(image.getLinkicon());
            Button button = (Button)pageView
                    .findViewById(R.id.bt_jump);
            // Each image page shows its button half-transparent, and tapping it finishes the
            // activity.
            button.setVisibility(View.VISIBLE);
            button.setAlpha(0.5f);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            pages.add(pageView);
        }
        // The last inflated page carries the "enter app" label
        Button menuJumpView = (Button) pageView.findViewById(R.id.bt_jump);
        menuJumpView.setText(getResources().getString(R.string.jump_into_app));
        // Trailing spacer page, the mirror of the leading one.
        View view = inflater.inflate(R.layout.page_guide, null);
        pages.add(view);
        pagerAdapter = new ViewPagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a spacer moves the pager back onto real content. For three images
                // there are five pages (0 to 4): selecting 0 jumps to 1, and selecting 4 jumps
                // back to 3.
                if (position == 0) {
                    viewPager.setCurrentItem(1);

                } else if (position == pages.size() - 1) {
                    viewPager.setCurrentItem(position - 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the first image page rather than the leading spacer.
        viewPager.setCurrentItem(1);
    }
}
