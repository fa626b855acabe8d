/*
 * Lets the user build a list of pictures, either store pictures or work pictures depending on an
 * intent flag, and returns that list to the caller as JSON. onCreateView restores a pending camera
 * file and binds the views. It then seeds the presenter with a JSON list from the intent, or lets
 * the presenter load one. The presenter keeps the list and reports back through addPics and
 * refreshPics. Tapping the camera row captures into a new file, onActivityResult adds that path
 * while fewer than MAX_PICS are held, and back or navigation returns the presenter's list before
 * finishing.
 */
package com.elnotro.android.pei.ui.repair;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.ui.repair.adapter.RepairPicAdapter;
import com.elnotro.android.pei.ui.repair.presenter.RepairPicPresenter;
import com.elnotro.android.pei.ui.repair.view.RepairPicView;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.util.CameraIntentFactory;
import com.elnotro.android.pei.util.FileUtils;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.NoContentView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RepairPicActivity extends BasePresenterActivity<RepairPicPresenter>
        implements RepairPicView {

    /**
     * Request code that onActivityResult matches to recognise the camera capture.
     */
    public static final int REQUEST_CAMERA = 1;

    /**
     * A camera capture is refused once the presenter already holds this many pictures.
     */
    private static final int MAX_PICS = 3;

    NoContentView noContentView;

    ErrorView errorView;

    LoadingView loadingView;

    RecyclerView picsView;

    ImageView cameraIcon;

    LinearLayout cameraLayout;

    RepairPicAdapter adapter;

    /**
     * File the camera writes into. It is set before the capture starts, cleared once a successful
     * result is handled, and carried across recreation by onSaveInstanceState.
     */
    private File cameraFile;

    boolean storeMode = false;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // true when the store's pictures are edited instead of the work pictures
        storeMode = getIntent().getBooleanExtra("extra_is_store_pics", false);
        // Restores the pending path, so a result that arrives after the activity was recreated can
        // still find the picture.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file") != null) {
            cameraFile = new File(savedInstanceState.getString("camera_file"));
        }

        noContentView = (NoContentView) findViewById(R.id.no_content);
        errorView = (ErrorView) findViewById(R.id.error_view);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        picsView = (RecyclerView) findViewById(R.id.rv_repair_pic);
        cameraIcon = (ImageView) findViewById(R.id.iv_repair_camera);
        cameraLayout = (LinearLayout) findViewById(R.id.ll_repair_camera);
        cameraLayout.setOnClickListener(cameraClickListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        picsView.setHasFixedSize(true);
        picsView.setLayoutManager(layoutManager);
        adapter = new RepairPicAdapter(this);
        picsView.setAdapter(adapter);

        if (storeMode) {

            setTitle(getString(R.string.store_pic));

            // The extra is a JSON array of strings, such as ["a.jpg","b.jpg"], which Gson parses
            // into a List<String>; without the extra the presenter loads the list itself.
            String currentPics = getIntent().getStringExtra("extra_store_pics");
            if (currentPics != null) {
                // The anonymous TypeToken subclass carries the List<String> type past erasure, so
                // Gson builds a list of strings.
                List<String> pics = new Gson().fromJson(currentPics, new TypeToken<List<String>>() {
                }.getType());
                presenter.initPics(this, pics, storeMode);
            } else {
                presenter.loadPics(this);
            }
        } else {

            setTitle(getString(R.string.repair_pic));

            // Same flow as the store branch, but it reads the work-pictures extra.
            String currentPics = getIntent().getStringExtra("extra_work_pics");
            if (currentPics != null) {
                List<String> pics = new Gson().fromJson(currentPics, new TypeToken<List<String>>() {
                }.getType());
                presenter.initPics(this, pics, storeMode);
            } else {
                presenter.loadPics(this);
            }
        }
    }

    View.OnClickListener cameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // If the camera permission is not already granted, only a toast is shown; no
            // permission request is made here.
            if (ContextCompat.checkSelfPermission(RepairPicActivity.this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                // A new file is made for each capture and kept in the field, because
                // onActivityResult learns the picture's location only from cameraFile.
                cameraFile = FileUtils.createImageFile(RepairPicActivity.this);
                Intent cameraIntent = CameraIntentFactory.createCaptureIntent(cameraFile);

                startActivityForResult(cameraIntent, REQUEST_CAMERA);
            } else {
                Toast.makeText(RepairPicActivity.this, getString(R.string.no_permission_camera), Toast.LENGTH_SHORT).show();
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled or failed capture is ignored and leaves cameraFile set.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case REQUEST_CAMERA:

                    if (cameraFile != null && cameraFile.exists()) {

                        List<String> picUrls = new ArrayList<>();
                        picUrls.add(cameraFile.getPath());
                        List<String> origins =  presenter.getPics();
                        // Room left is MAX_PICS minus the presenter's count, with a null list
                        // counted as empty. With two pictures held, 3 - 2 = 1, so the shot is
                        // added; with three held the result is 0 and the toast shows the limit.
                        int allowsLeft = MAX_PICS - (origins == null ? 0 : origins.size());
                        if (allowsLeft > 0) {
                            presenter.addPics(picUrls);
                        } else {
                            Toast.makeText(this, getString(R.string.max_pics, MAX_PICS), Toast.LENGTH_SHORT).show();
                        }
                        // Cleared even when the picture is refused, so any later result needs a
                        // new capture.
                        cameraFile = null;
                    }
                    break;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the pending capture path is saved here; the picture list itself is not written to
        // the bundle.
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getPath());
        }
    }

    @Override
    protected void injectComponent(ActivityComponent2 component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_repair_pic;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.store_pic);
    }

    @Override
    protected void setTitle(String default_title) {
        super.setTitle(default_title);
    }

    @Override
    public void finish() {
        super.finish();

        // Every exit, including the one through submitResult, passes through here and gets the
        // same transition.
        new ActivityTransitions().pullInLeftTransition(this);
    }

    @Override
    public void addPics(List<String> list) {

        adapter.updateData(list);
    }

    @Override
    public void refreshPics() {

        // With zero items the empty state replaces the other views; otherwise the no-content view
        // is hidden and the list redrawn.
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            showEmpty();
        } else {
            noContentView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {

        // showLoading, showError and showEmpty each show one of the three state views and hide the
        // other two.
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {

        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {

        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    public void showEmpty() {

        noContentView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * The result key depends on storeMode, so the caller reads either "extra_current_store_pics"
     * or "extra_current_work_pics". A null list from the presenter is written by Gson as the JSON
     * text null.
     */
    public void submitResult() {

        Intent intent = new Intent();
        if (storeMode) {
            intent.putExtra("extra_current_store_pics", new Gson().toJson(presenter.getPics()));
        } else {
            intent.putExtra("extra_current_work_pics", new Gson().toJson(presenter.getPics()));
        }
        // RESULT_OK is set on every exit, so the caller receives the list whether or not anything
        // changed.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {

        // Back always returns the current list instead of a plain cancel.
        submitResult();
    }

    /**
     * The navigation icon returns the current pictures like the back key.
     */
    @Override
    protected void navigationClicked() {
        submitResult();
    }
}
