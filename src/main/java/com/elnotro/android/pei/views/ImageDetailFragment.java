/*
 * Shows one image in a zoomable ImageView backed by PhotoViewAttacher, loading it through
 * Universal Image Loader with optional extra request headers. The lifecycle sets things up in
 * order: onCreate reads the URI from the arguments, and onCreateView inflates the layout and
 * creates the views and the attacher. onActivityCreated runs after both and starts the load, whose
 * callbacks toggle the loading indicator. Tapping the photo finishes the host activity.
 */
package com.elnotro.android.pei.views;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.elnotro.android.pei.R;

import java.util.Map;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailFragment extends Fragment {
    private String imageUri;
    private Map<String, String> extraHeaders;

    ImageView imageView;

    ImageView loadingView;

    PhotoViewAttacher photoAttacher;

    /**
     * Only the URI goes into the arguments bundle. The headers live in a plain field, so an
     * instance the framework recreates from its arguments has null headers.
     */
    public static ImageDetailFragment newInstance(String imageUrl, Map<String, String> headers) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("uri", imageUrl);
        f.setArguments(args);
        f.extraHeaders = headers;

        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The headers reach the downloader through extraForDownloader, and results are cached both
        // in memory and on disk.
        ImageLoader.getInstance().displayImage(imageUri, imageView,
                new DisplayImageOptions.Builder().extraForDownloader(extraHeaders).cacheInMemory(true).
                        cacheOnDisk(true).build(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        loadingView.setVisibility(View.GONE);
                        // The attacher must be told that the drawable changed so it recomputes its
                        // scaling for the new image size.
                        photoAttacher.update();
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        loadingView.setVisibility(View.GONE);
                        // On failure the pic_broken drawable replaces the image, and the attacher
                        // is updated the same way.
                        imageView.setImageResource(R.drawable.pic_broken);
                        photoAttacher.update();
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        loadingView.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, imageUri stays null.
        imageUri = getArguments() != null ? getArguments().getString("uri") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_image_detail, container, false);
        imageView = (ImageView) v.findViewById(R.id.image);

        photoAttacher = new PhotoViewAttacher(imageView);
        photoAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // getActivity() is used directly, so a tap must come while the fragment is
                // attached.
                getActivity().finish();
            }
        });

        loadingView = (ImageView) v.findViewById(R.id.loading);
        return v;
    }
}
