/*
 * Shows the photos from the photo_uri extra in a ViewPager, starting at the position extra, and
 * keeps currentPosition and the n/total label in step with the page. The more button opens a
 * bottom popup that fades in a background and slides its content up. Each popup button is handled
 * by onClick, which saves the current picture to the media store, starts order creation with its
 * file path and the user id, or just hides the popup.
 */
package com.elnotro.android.pei.views;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Map;

public class ImageViewActivity extends FragmentActivity implements View.OnClickListener {

	private ViewPager pager;
	private ImagePagerAdapter pagerAdapter;
	TextView pageIndexView;

	/**
	 * Index into photoUris of the page on screen; onClick reads it to pick the picture.
	 */
	int currentPosition;
	ArrayList<String> photoUris;
    /**
     * Read from the headers extra only when it is present, otherwise left null.
     */
    ArrayList<Map<String, String>> headers;
	private ImageButton moreButton;
	/**
	 * Created on the first showMorePopup call and reused afterwards.
	 */
	private PopupWindow morePopup;
	private View popupView;
    private String userId;

    /**
     * Does nothing before the popup exists or while it is hidden; the window is dismissed only
     * when the slide-out ends, so the animation stays visible.
     */
    private void hideMorePopup() {

        if (morePopup == null || !morePopup.isShowing()) {
            return;
        }
        popupView.findViewById(R.id.bg_pop).animate().alpha(0).setDuration(300L);
        popupView.findViewById(R.id.ll_content).animate()
                .translationY(getResources().getDimensionPixelSize(R.dimen.dp_220)).setDuration(300L)
                .withEndAction(morePopup::dismiss);
    }

    protected void showMorePopup() {
        if (morePopup == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_pic_more_dialog, null);
            morePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            final Button btnSavePic = (Button) popupView.findViewById(R.id.btn_save_pic);
            final Button btnShare = (Button) popupView.findViewById(R.id.btn_share);
            final Button btnNewOrder = (Button) popupView.findViewById(R.id.btn_create_order);
            // Role 2 users get share and, when a user id is present, create order; buttons left
            // without a listener do nothing. Other roles see only the save button, reshaped with
            // all corners rounded, and INVISIBLE keeps the space of the hidden buttons.
            if (BaseApplication.getInstance().getUserRole() == 2) {
                btnShare.setOnClickListener(this);
                if (userId != null) {
                    btnNewOrder.setOnClickListener(this);
                }
            } else {
                popupView.findViewById(R.id.divider_1).setVisibility(View.INVISIBLE);
                popupView.findViewById(R.id.divider_2).setVisibility(View.INVISIBLE);
                btnShare.setVisibility(View.INVISIBLE);
                btnNewOrder.setVisibility(View.INVISIBLE);
                btnSavePic.setBackground(getResources().getDrawable(R.drawable.camera_button_all_radius));
            }
            btnSavePic.setOnClickListener(this);
            popupView.findViewById(R.id.cancel_btn).setOnClickListener(this);
			popupView.findViewById(R.id.bg_pop).setOnClickListener(this);
			// Not focusable, so closing runs through the cancel button and background taps handled
			// in onClick.
			morePopup.setBackgroundDrawable(null);
			morePopup.setOutsideTouchable(true);
			morePopup.setFocusable(false);
        }
		morePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		// hideMorePopup leaves the views faded and shifted down, so both are reset before each
		// entry animation.
		popupView.findViewById(R.id.bg_pop).setAlpha(0);
		popupView.findViewById(R.id.bg_pop).animate().alpha(1).setDuration(300L);
		popupView.findViewById(R.id.ll_content).setTranslationY(getResources().getDimensionPixelSize(R.dimen.dp_220));
		popupView.findViewById(R.id.ll_content).animate().translationY(0).setDuration(300L);
    }

	@Override
	public void onClick(View v) {
		final int id = v.getId();
        if (R.id.btn_share == id) {
			hideMorePopup();
		} else if (R.id.btn_create_order == id) {
			Intent intent = new Intent();
			// The order button gets this listener only for role 2 users, matching this target.
			if (BaseApplication.getInstance().getUserRole() == 2) {
				intent.setComponent(new ComponentName("com.elnotro.android.pei.seller", "com.elnotro.android.pei.seller.ui.order.OrderCreationActivity"));
			}
			if (photoUris.get(currentPosition).startsWith("file://")) {
				intent.putExtra("order_img_path", photoUris.get(currentPosition));
			} else if (photoUris.get(currentPosition).startsWith("http://")) {
				intent.putExtra("order_img_path", "file://" + ImageLoader.getInstance().getDiskCache().get(photoUris.get(currentPosition)).getAbsolutePath());
			}
			intent.putExtra("extra_user_id", userId);
			startActivity(intent);
            hideMorePopup();
		} else if (R.id.btn_save_pic == id) {
			String imagePath = photoUris.get(currentPosition);
			// insertImage takes a plain file path, so the scheme is stripped. Web URIs are replaced
			// by the image loader's disk-cache file.
			if (imagePath.startsWith("file://")) {
				imagePath = imagePath.replace("file://", "");
			} else if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) {
				imagePath = ImageLoader.getInstance().getDiskCache().get(imagePath).getAbsolutePath();
			}
			try {
				// A missing file is only logged; the popup is hidden either way.
				MediaStore.Images.Media.insertImage(getContentResolver(), imagePath, "title", "description");
				// Ask the media scanner to scan the file
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File("/sdcard/Boohee/image.jpg"))));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
            hideMorePopup();
		} else if (R.id.cancel_btn == id || R.id.bg_pop == id) {
            hideMorePopup();
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_view);
		// photo_uri must be present, as the pager and the label use its size.
		photoUris = getIntent().getStringArrayListExtra("photo_uri");
		userId = getIntent().getStringExtra("extra_user_id");
		if (getIntent().hasExtra("headers")) {
            headers = (ArrayList<Map<String, String>>) getIntent().getSerializableExtra("headers");
        }

		moreButton = (ImageButton) findViewById(R.id.ib_more);
		currentPosition = getIntent().getIntExtra("position", 0);

		pageIndexView = (TextView) findViewById(R.id.page_index);

        pager = (ViewPager) findViewById(R.id.pager);
		pager.requestFocus();

		// The adapter gets the same list, so page positions match indexes in photoUris.
		pagerAdapter = new ImagePagerAdapter(this, getSupportFragmentManager(), photoUris);

		pager.setAdapter(pagerAdapter);

		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
			public void onPageSelected(int position) {
				currentPosition = position;
                // The label is one-based: page index 2 of 5 photos shows 3/5.
                pageIndexView.setText((position + 1) + "/" + photoUris.size());
			}

            @Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

            @Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		pager.setCurrentItem(currentPosition);
        // Set directly as well, so the label is filled even if no selection callback comes for the
        // starting page.
        pageIndexView.setText((currentPosition + 1) + "/" + photoUris.size());

        moreButton.setVisibility(View.VISIBLE);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePopup();
            }
        });
	}
}
