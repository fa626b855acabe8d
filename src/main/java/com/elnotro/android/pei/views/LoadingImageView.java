/*
 * Image frame that inflates one of three layouts chosen by the imageShape attribute, each holding
 * the image view, a loading overlay and an optional loading text. loadImage hands the URL to the
 * Universal Image Loader and shows or hides the overlay from its callbacks. A null URL or a failed
 * load shows the placeholder that setType picked from the image type. Attributes are read once, in
 * the constructor.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.elnotro.android.pei.R;

public class LoadingImageView extends FrameLayout {

	/**
	 * Select the layout inflated in initFromAttributes.
	 */
	public static final int SHAPE_RECTANGLE = 0;
	public static final int SHAPE_CIRCLE = 1;
	public static final int SHAPE_ROUND_CORNER = 2;

	/**
	 * Map to CENTER_CROP, FIT_CENTER and CENTER_INSIDE; any other value gives CENTER_CROP.
	 */
	public static final int SCALE_CROP = 0;
	public static final int SCALE_FIT_CENTER = 1;
	public static final int SCALE_CENTER = 2;

	/**
	 * Image types choose the placeholder in setType; type 1, the avatar, has no constant.
	 */
	public static final int TYPE_SHOP = 2;
	public static final int TYPE_GOODS = 3;

    public static final int TYPE_COMMENT = 4;
    public static final int TYPE_UNIT = 5;

    public static final int TYPE_SHOP_DEFAULT = 6;
	public static final int TYPE_HOME_ITEM = 7;
	public static final int TYPE_GOODS_ANON = 8;
	public static final int TYPE_GOODS_ANON_SMALL = 9;

	/**
	 * Replaced in every constructor, since initFromAttributes always calls setType and its default
	 * branch sets default_goods.
	 */
	int defaultImageResId = R.drawable.default_image;
	private String loadingText;

	public LoadingImageView(Context context) {
		super(context);
		initFromAttributes(null);
	}

	public LoadingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(attrs);
	}

	public LoadingImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initFromAttributes(attrs);
	}

	/**
	 * These initialisers run right after the super constructor and before initFromAttributes, so
	 * its values are not overwritten.
	 */
	private int imageType = 0;
	private int imageShape = 0;
    private int imageScale = 0;

	private TextView loadingTextView;

    ImageView imageView;
    View loadingLayout;

	private void initFromAttributes(AttributeSet attrs) {
		imageType = 0;
		imageShape = 0;

		// Without attributes the view is a rectangle with CENTER_CROP, the goods placeholder and
		// no loading text.
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingImageView);

			imageType = a.getInt(R.styleable.LoadingImageView_imageType, 0);
			imageShape = a.getInt(R.styleable.LoadingImageView_imageShape, 0);
			loadingText = a.getString(R.styleable.LoadingImageView_loadingText);
            imageScale = a.getInt(R.styleable.LoadingImageView_imageScale, 0);

			a.recycle();
		}

		setType(imageType);

		View layout = null;

		// imageShape must be one of the SHAPE_ constants, as no layout is inflated otherwise.
		switch (imageShape) {
		case SHAPE_RECTANGLE:
			// Inflated with this view as parent but not attached, so it gets layout params from
			// the XML and is added by addView at the end.
			layout = LayoutInflater.from(getContext()).inflate(R.layout.loading_image, this, false);
			break;

		case SHAPE_CIRCLE:
			layout = LayoutInflater.from(getContext()).inflate(R.layout.loading_circle_image, this, false);
			break;

		case SHAPE_ROUND_CORNER:
			layout = LayoutInflater.from(getContext()).inflate(
                    R.layout.loading_round_corner_image, this, false);
			break;

		}
		imageView = (ImageView) layout.findViewById(R.id.iv_pic);
        switch (imageScale) {
            case SCALE_FIT_CENTER:
                imageView.setScaleType(ScaleType.FIT_CENTER);
                break;
            case SCALE_CENTER:
                imageView.setScaleType(ScaleType.CENTER_INSIDE);
                break;
            case SCALE_CROP:
            default:
                imageView.setScaleType(ScaleType.CENTER_CROP);
                break;
        }
		loadingLayout = layout.findViewById(R.id.layout_loading);

		loadingTextView = (TextView) layout.findViewById(R.id.tv_loading);
		if (loadingText != null) {
			loadingTextView.setText(loadingText);
		} else {
			loadingTextView.setVisibility(View.GONE);
		}

		addView(layout);
	}

	public void loadImage(String imageUrl) {
		// A null URL skips the loader and shows the placeholder at once.
		if (imageUrl == null) {
			imageView.setImageResource(defaultImageResId);
			loadingLayout.setVisibility(View.GONE);
		} else {
			ImageLoader.getInstance().displayImage(imageUrl, imageView, new ImageLoadingListener() {

						@Override
						public void onLoadingStarted(String imageUri, View view) {
							loadingLayout.setVisibility(View.VISIBLE);
						}

						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
							// The placeholder is read when the load fails, so a setType call made
							// in the meantime changes it.
							imageView.setImageResource(defaultImageResId);
							loadingLayout.setVisibility(View.GONE);
						}

						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
							loadingLayout.setVisibility(View.GONE);
						}

						@Override
						public void onLoadingCancelled(String imageUri, View view) {
							loadingLayout.setVisibility(View.GONE);
						}
					});
		}
	}

    /**
     * Loads a person's picture, with the avatar placeholder for a null URL or a failed load.
     */
    public void loadAvatar(String imageUrl) {
        // The avatar type stays set, so later loadImage calls also fall back to the avatar
        // placeholder.
        setType(1);
        loadImage(imageUrl);
    }

    public ImageView getImageView() {
        return imageView;
    }

	public void setImageResource(int resId) {
		// Hides the overlay, as a load may have shown it.
		loadingLayout.setVisibility(View.GONE);
		imageView.setImageResource(resId);
	}

	/**
	 * Only changes the placeholder for later fallbacks; the image on screen stays as it is. The
	 * comment, unit and goods types share default_goods.
	 */
	public void setType(int type) {
		imageType = type;
		switch (imageType) {
		case 1:
			defaultImageResId = R.drawable.default_avatar;
			break;

		case TYPE_SHOP:
			defaultImageResId = R.drawable.default_store;
			break;

        case TYPE_COMMENT:
            defaultImageResId = R.drawable.default_goods;
            break;

		case TYPE_UNIT:
            defaultImageResId = R.drawable.default_goods;
            break;

        case TYPE_SHOP_DEFAULT:
            defaultImageResId = R.drawable.ic_store_default;
            break;

		case TYPE_HOME_ITEM:
			defaultImageResId = R.drawable.ic_auto_order;
			break;

        case TYPE_GOODS_ANON:
        case TYPE_GOODS_ANON_SMALL:
            defaultImageResId = R.drawable.ic_goods_default;
            break;

        case TYPE_GOODS:
		default:
			defaultImageResId = R.drawable.default_goods;
			break;
		}
	}
}
