/*
 * Shows one AutoGoods item for editing and writes every change back into that same object. Text
 * watchers, the radio group and the count view each update a field and set the static
 * AutoOrderPresenter.dirty flag. Photos come from a multi-image picker or from the camera, chosen
 * in a bottom popup. The chosen paths go to GoodsPhotoPresenter.uploadPhotos, and showStrings
 * refreshes the photo strip. newInstance must be used so that goods is set before onCreateView
 * reads it.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterFragment;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.model.AutoGoods;
import com.elnotro.android.pei.seller.ui.order.adapter.GalleryPicAdapter;
import com.elnotro.android.pei.seller.ui.order.presenter.AutoOrderPresenter;
import com.elnotro.android.pei.seller.ui.order.presenter.GoodsPhotoPresenter;
import com.elnotro.android.pei.seller.ui.order.view.OrderStringsView;
import com.elnotro.android.pei.util.CameraIntentFactory;
import com.elnotro.android.pei.util.FileUtils;
import com.elnotro.android.pei.util.PhoneValidator;
import com.elnotro.android.pei.views.FloatLabelEditText;
import com.elnotro.android.pei.views.NumberView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Editable page for one goods item of an auto order: name, spec, type, count, price and photos.
 * Every edit is written straight into the goods item and marks the order changed.
 */
public class AutoCreationFragment extends PresenterFragment<GoodsPhotoPresenter> implements OrderStringsView, View.OnClickListener {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; they only
     * need to differ from each other.
     */
    private static final int CAMERA_IMAGE_REQUEST = 1;
    private static final int PHOTO_GALLERY_REQUEST = 2;

    /**
     * Set only through newInstance and never copied here, so every edit changes the caller's
     * object directly.
     */
    private AutoGoods goods;

    @Bind(R.id.et_goods_name)
    FloatLabelEditText etName;
    @Bind(R.id.et_goods_spec)
    FloatLabelEditText etSpec;
    @Bind(R.id.rg_goods_type)
    RadioGroup rgType;
    @Bind(R.id.number_view)
    NumberView numberView;
    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.rv_pic)
    RecyclerView rvPic;

    private GalleryPicAdapter picAdapter;
    private PopupWindow popupWindow;
    private File cameraImageFile;

    /**
     * The radio buttons in type order 0 to 4.
     */
    private static final int[] TYPE_IDS = {R.id.rb_nl, R.id.rb_origin, R.id.rb_brand, R.id.rb_second, R.id.rb_other};

    public static AutoCreationFragment newInstance(AutoGoods goods) {
        AutoCreationFragment fragment = new AutoCreationFragment();
        fragment.goods = goods;
        return fragment;
    }

    /**
     * Walks TYPE_IDS and stores the matching index as the type, so checking rb_brand stores 2. An
     * id that is not in the array changes nothing and leaves dirty untouched.
     */
    static void onGoodsCheckedChanged(AutoGoods goods, RadioGroup radioGroup, int checkedId) {
        for (int i = 0; i < TYPE_IDS.length; i++) {
            if (TYPE_IDS[i] == checkedId) {
                goods.setType(i);
                AutoOrderPresenter.dirty = true;
            }
        }
    }

    /**
     * Any count the caller passes is stored unchecked, and the order is marked changed.
     */
    static void onGoodsValueChanged(AutoGoods goods, int count) {
        goods.setGoodsCount(count);
        AutoOrderPresenter.dirty = true;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_auto_creation;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        presenter.attach(this, goods);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPic.setLayoutManager(layoutManager);
        // The adapter gets the RecyclerView through a WeakReference, so it holds no strong
        // reference to the view.
        picAdapter = new GalleryPicAdapter(getActivity(), new WeakReference<>(rvPic));

        // All fields are filled before any listener is added, so loading the current values does
        // not set the dirty flag.
        etName.getEditText().setText(goods.getGoodsName());
        etSpec.getEditText().setText(goods.getGoodsSpec());
        // getType() must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException here.
        rgType.check(TYPE_IDS[goods.getType()]);
        numberView.setValue(goods.getGoodsCount());
        // A cost of 0 leaves the price field empty instead of showing 0.0.
        if (goods.getTotalCost() != 0) {
            etPrice.setText(String.valueOf(goods.getTotalCost()));
        }
        showStrings(goods.getGoodsPhotos());

        etName.getEditText().addTextChangedListener(new GoodsTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                goods.setGoodsName(s.toString());
                AutoOrderPresenter.dirty = true;
            }
        });
        etSpec.getEditText().addTextChangedListener(new GoodsTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                goods.setGoodsSpec(s.toString());
                AutoOrderPresenter.dirty = true;
            }
        });
        etPrice.addTextChangedListener(new GoodsTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Text that isNumeric rejects is stored as a cost of 0. Accepted text such as
                // "12.5" is parsed to 12.5.
                goods.setTotalCost(PhoneValidator.isNumeric(text) ? Float.parseFloat(text) : 0);
                AutoOrderPresenter.dirty = true;
            }
        });
        rgType.setOnCheckedChangeListener(AutoGoodsCheckedListener.create(goods));
        numberView.setNumberListener(AutoGoodsSelectionListener.create(goods));
    }

    @Override
    public void showStrings(List<String> photos) {
        // A null or empty list hides the strip, but the list is still passed to the adapter.
        rvPic.setVisibility(photos == null || photos.isEmpty() ? View.GONE : View.VISIBLE);
        picAdapter.setPhotoUrls(photos);
    }

    /**
     * Closes the photo source popup if it is open; the activity handles the back press otherwise.
     */
    public boolean handleBackPressed() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }

    @OnClick(R.id.ib_upload_pic)
    void addPhoto() {
        // The popup is built once and reused. Its camera, gallery, cancel and background views all
        // report to onClick on this fragment.
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_info_pice, null);
            // The popup fills the screen, so layout_content covers everything around the menu, and
            // a tap there closes the popup through onClick.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupView.findViewById(R.id.item_popupwindows_camera).setOnClickListener(this);
            popupView.findViewById(R.id.item_popupwindows_photo).setOnClickListener(this);
            popupView.findViewById(R.id.item_popupwindows_cancel).setOnClickListener(this);
            popupView.findViewById(R.id.layout_content).setOnClickListener(this);
        }
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Every tap in the popup closes it first; the cancel and background taps do nothing else.
        popupWindow.dismiss();
        if (v.getId() == R.id.item_popupwindows_photo) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", false);
                // The picker may return at most what is left of 10 photos in total: with 3 already
                // on the goods it allows 7. With 10 or more already present, the value passed is 0
                // or negative.
                int existSize = goods.getGoodsPhotos() == null ? 0 : goods.getGoodsPhotos().size();
                intent.putExtra("max_select_count", 10 - existSize);
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, PHOTO_GALLERY_REQUEST);
            } else {
                showErrorToast(getString(R.string.error_camera_permission));
            }
        } else if (v.getId() == R.id.item_popupwindows_camera) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // The target file is kept in a field because onActivityResult needs its path after
                // the camera returns.
                cameraImageFile = FileUtils.createImageFile(getActivity());
                startActivityForResult(CameraIntentFactory.createCaptureIntent(cameraImageFile), CAMERA_IMAGE_REQUEST);
            } else {
                showErrorToast(getString(R.string.error_photo_capture_permission));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for both requests.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == PHOTO_GALLERY_REQUEST) {
            presenter.uploadPhotos(data.getStringArrayListExtra("select_result"));
        } else if (requestCode == CAMERA_IMAGE_REQUEST && cameraImageFile != null && cameraImageFile.exists()) {
            List<String> files = new ArrayList<>();
            files.add(cameraImageFile.getPath());
            presenter.uploadPhotos(files);
            cameraImageFile = null;
        }
    }

    /**
     * Empty before- and on-change callbacks let the anonymous watchers above override only
     * afterTextChanged.
     */
    private abstract static class GoodsTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
