/*
 * Form screen for creating an order. It shows a buyer, a price field, an express company spinner,
 * address and invoice pickers, a photo strip and a note, and hands user actions to
 * OrderCreationPresenter. The presenter drives the screen back through the OrderFormView
 * callbacks, while the activity reads form text when asked. Pickers, camera and gallery are
 * started for a result, and their answers return through onActivityResult, keyed by four request
 * constants. A successful submit ends in showFields, which returns the new order id to the caller
 * and closes the screen.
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
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.model.ExpressCompany;
import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.payload.ChatSentinel;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.order.adapter.ExpressCompanyAdapter;
import com.elnotro.android.pei.seller.ui.order.adapter.GalleryPicAdapter;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderCreationPresenter;
import com.elnotro.android.pei.seller.ui.order.view.OrderFormView;
import com.elnotro.android.pei.seller.ui.other.AddressActivity;
import com.elnotro.android.pei.seller.ui.other.InvoiceActivity;
import com.elnotro.android.pei.util.CameraIntentFactory;
import com.elnotro.android.pei.util.FileUtils;
import com.elnotro.android.pei.views.FloatLabelEditText;
import com.elnotro.android.pei.views.LoadingImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class OrderCreationActivity extends PresenterActivity<OrderCreationPresenter> implements View.OnClickListener, OrderFormView {

    @Bind(R.id.buyer_head)
    LoadingImageView buyerHead;
    @Bind(R.id.buyer_name)
    TextView         buyerName;
    @Bind(R.id.chat_pop)
    ImageButton      chatPop;
    @Bind(R.id.price_number)
    EditText         priceNumber;
    @Bind(R.id.select_logistics_spinner)
    Spinner          logisticsSpinner;
    @Bind(R.id.rlAddress)
    LinearLayout     rlAddress;
    @Bind(R.id.default_address_name)
    TextView         defaultAddressName;
    @Bind(R.id.rlInvoice)
    LinearLayout     rlInvoice;
    @Bind(R.id.default_invoice_name)
    TextView         defaultInvoiceName;
    @Bind(R.id.rv_pic)
    RecyclerView     rvPic;
    @Bind(R.id.etcContent)
    FloatLabelEditText etcContent;
    @Bind(R.id.price_input_button)
    ImageButton      priceInputButton;
    /**
     * Replaced by showExpressCompanies each time a list arrives and null until then; the spinner
     * listener reads from it.
     */
    ExpressCompanyAdapter logisticsAdapter;
    /**
     * Built lazily by uploadPic and reused for later shows. popupView is its content and is used
     * to reach the animated children.
     */
    private PopupWindow  popupWindow;
    private View         popupView;
    private String       userName = null;
    private String       userId   = null;
    /**
     * Target of a pending camera capture: set just before the camera intent starts and cleared
     * once its photo has been handed to the presenter.
     */
    private File         cameraImageFile;
    private GalleryPicAdapter picAdapter;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_order_form;
    }

    @Override
    protected String getActivityName() {
        return getResources().getString(R.string.label_order_new);
    }

    @Override
    protected String getAnalysisViewName() {
        return getString(R.string.analysis_view_order_creation);
    }

    /**
     * initViews runs before the presenter starts because it creates picAdapter, which showTags
     * dereferences. With no user name in the intent, the form starts in chat mode from the user id
     * alone; otherwise both name and id go to init. In both cases the optional order image path is
     * passed along.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        buyerHead.loadAvatar(null);
        userName = getIntent().getStringExtra("extra_user_name");
        userId = getIntent().getStringExtra("extra_user_id");
        String orderImg = getIntent().getStringExtra("order_img_path");
        // Picked photos are laid out as one horizontal row.
        LinearLayoutManager linear = new LinearLayoutManager(this);
        linear.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPic.setLayoutManager(linear);
        initViews();

        if (TextUtils.isEmpty(userName)) {
            presenter.initForChat(this, userId, orderImg);
        } else {
            presenter.init(this, userName, userId, orderImg);
        }
    }

    private void initViews() {
        // Hides the hint while the price field has focus. On focus gain the hint is parked in the
        // view tag and cleared; on focus loss it is read back from the tag. A loss therefore needs
        // an earlier gain, or toString fails on a null tag.
        priceNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View view, boolean hasFocus) {
                EditText input = (EditText) view;
                if (!hasFocus) {
                    input.setHint(input.getTag().toString());
                } else {
                    input.setTag(input.getHint().toString());
                    input.setHint("");
                }
            }
        });
        // The adapter receives only a weak reference to the RecyclerView, so it does not by itself
        // keep the view alive.
        picAdapter = new GalleryPicAdapter(this, new WeakReference<RecyclerView>(rvPic));
        // Each selection maps the spinner position to that adapter's ExpressCompany and records it
        // in the presenter. Clearing the selection changes nothing.
        logisticsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                ExpressCompany expressCompany = logisticsAdapter.getItem(position);
                presenter.setExpressCompany(expressCompany);
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    private static final int CAMERA_IMAGE_REQUEST    = 1;
    private static final int PHOTO_GALLERY_REQUEST   = 2;
    private static final int ADDRESS_SELECT_REQUEST  = 3;
    private static final int INVOICE_SELECT_REQUEST  = 4;

    @Override
    public void showAddress(Address address) {
        // Gives two lines: the receiver name, then area and area detail joined with no separator.
        defaultAddressName.setText(String.format("%s\n%s", address.getReceiverName(), address.getArea() + address.getAreaInfo()));
    }

    @Override
    public void showInvoice(Invoice invoice) {
        // An invoice without an id clears the text. Otherwise the first line is the company label
        // when getIsTaxInvoice() is 0 and the personal label for any other value (1 gives
        // personal), and the second line is the invoice text.
        if (invoice.getInvoiceId() != null) {
            String invoiceName = invoice.getIsTaxInvoice() == 0 ?
                                 getResources().getString(R.string.label_company) : getResources().getString(R.string.label_personal);
            defaultInvoiceName.setText(String.format("%s\n%s", invoiceName, invoice.getInvoice()));
        } else {
            defaultInvoiceName.setText("");
        }
    }

    @Override
    public void showChatUser(NetChatUser chatUser) {
        buyerHead.loadAvatar(chatUser.getChatAvatar());
        buyerName.setText(chatUser.getChatNickName());
    }

    @Override
    public void showTags(List<String> photoPaths) {
        // The strip is hidden for a null or empty list and shown otherwise; the list goes to the
        // adapter either way.
        if (photoPaths != null && photoPaths.size() != 0) {
            rvPic.setVisibility(View.VISIBLE);
        } else {
            rvPic.setVisibility(View.GONE);
        }
        picAdapter.setPhotoUrls(photoPaths);
    }

    /**
     * Ends a successful creation. orderId from the map is parsed to a long, so a missing or
     * non-numeric value throws NumberFormatException. The id is returned as extra_order_id with
     * RESULT_OK, a ChatSentinel is posted on the event bus, and the screen closes.
     */
    @Override
    public void showFields(Map<String, String> valueMap) {
        Intent intent = new Intent();
        intent.putExtra("extra_order_id", Long.parseLong(valueMap.get("orderId")));
        setResult(Activity.RESULT_OK, intent);
        EventBus.getInstance().post(new ChatSentinel());
        finish();
    }

    @Override
    public void showExpressCompanies(List<ExpressCompany> companyList) {
        // A new adapter is built for every list rather than refilling the old one, so the spinner
        // listener always reads the current list.
        this.logisticsAdapter = new ExpressCompanyAdapter(this, R.layout.spinner_dropdown_item, R.layout.spinner_item, companyList);
        logisticsSpinner.setAdapter(this.logisticsAdapter);
        logisticsAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the address picker for the presenter's user account. When an address is already
     * chosen, its id text is parsed to a long and passed along. The choice returns under
     * ADDRESS_SELECT_REQUEST.
     */
    @OnClick(R.id.rlAddress)
    public void clickAddress() {
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra("extra_user_name", presenter.getUserAccount());
        if (presenter.getAddressIdText() != null) {
            intent.putExtra("extra_address_id", Long.parseLong(presenter.getAddressIdText()));
        }
        startActivityForResult(intent, ADDRESS_SELECT_REQUEST);
    }

    /**
     * Same flow as clickAddress, for invoices: the current invoice id is passed when there is one,
     * and the choice returns under INVOICE_SELECT_REQUEST.
     */
    @OnClick(R.id.rlInvoice)
    public void clickInvoice() {
        Intent intent = new Intent(this, InvoiceActivity.class);
        intent.putExtra("extra_user_name", presenter.getUserAccount());
        if (presenter.getInvoiceIdText() != null) {
            intent.putExtra("extra_invoice_id", Long.parseLong(presenter.getInvoiceIdText()));
        }
        startActivityForResult(intent, INVOICE_SELECT_REQUEST);
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        presenter.submit();
    }

    @Override
    public String getOrderNo() {
        return priceNumber.getText().toString();
    }

    @Override
    public String getNote() {
        return etcContent.getText().toString();
    }

    /**
     * Only moves focus to the price field, which also triggers the hint swap set up in initViews.
     */
    @OnClick(R.id.price_input_button)
    public void editPrice() {
        priceNumber.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, are ignored, and unknown
        // request codes fall through the switch.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case CAMERA_IMAGE_REQUEST:
                    // 拍照模式
                    if (cameraImageFile != null && cameraImageFile.exists()) {
                        List<String> photoFiles = new ArrayList<>();
                        photoFiles.add(cameraImageFile.getPath());
                        presenter.uploadFiles(photoFiles);
                        cameraImageFile = null;
                    }
                    break;
                case PHOTO_GALLERY_REQUEST:
                    // 相册模式
                    ArrayList<String> photoPaths = data.getStringArrayListExtra("select_result");
                    // The gallery returns its picked paths under select_result, and all of them
                    // are uploaded in one call.
                    presenter.uploadFiles(photoPaths);
                    break;
                case ADDRESS_SELECT_REQUEST:
                    // The pickers return the chosen object as a Serializable extra, which is
                    // handed straight to the presenter.
                    Address address = (Address) data.getSerializableExtra("extra_address");
                    presenter.setAddress(address);
                    break;
                case INVOICE_SELECT_REQUEST:
                    Invoice invoice = (Invoice) data.getSerializableExtra("extra_invoice");
                    presenter.setInvoice(invoice);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen itself; presenter.confirmExit decides what happens.
        presenter.confirmExit();
    }

    /**
     * The popup is created once and reused. Each show resets the backdrop to transparent and
     * pushes the button panel down by the toolbar height, then animates both back over 300 ms.
     * Clicks on its camera, photo, cancel and backdrop views all go to onClick.
     */
    @OnClick(R.id.pic_upload_layout)
    protected void uploadPic() {
        if (null == popupWindow) {
            popupView = LayoutInflater.from(this).inflate(R.layout.layout_info_pice, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Button btnPop = (Button) popupView.findViewById(R.id.item_popupwindows_camera);
            btnPop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            btnPop.setText(getResources().getString(R.string.hint_photo_capture));
            popupView.findViewById(R.id.item_popupwindows_camera).setOnClickListener(this);
            popupView.findViewById(R.id.item_popupwindows_photo).setOnClickListener(this);
            popupView.findViewById(R.id.item_popupwindows_cancel).setOnClickListener(this);
            popupView.findViewById(R.id.layout_content).setOnClickListener(this);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(false);
        }
        // 显示窗口
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupView.findViewById(R.id.layout_content).setAlpha(0f);
        popupView.findViewById(R.id.layout_content).animate().alpha(1f).setDuration(300);
        popupView.findViewById(R.id.view_pic_button_layout).setTranslationY(getResources().getDimensionPixelSize(R.dimen.tool_bar_height));
        popupView.findViewById(R.id.view_pic_button_layout).animate().translationY(0f).setDuration(300);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.item_popupwindows_photo == id) {   //使用相册
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
                Intent galleryIntent = new Intent(this, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                galleryIntent.putExtra("show_camera", false);
                // 可选多大数量
                List<String> photoUrls = presenter.getPhotoPaths();
                // Gallery selection is capped so the total stays at ten. For example, with 3
                // photos already held, max_select_count is 7; a null list counts as 0.
                int existSize = photoUrls == null ? 0 : photoUrls.size();
                galleryIntent.putExtra("max_select_count", 10 - existSize);
                // 选择模式
                galleryIntent.putExtra("select_count_mode", 1);
                startActivityForResult(galleryIntent, PHOTO_GALLERY_REQUEST);
            } else {
                Toast.makeText(this, getString(R.string.error_camera_permission), Toast.LENGTH_SHORT).show();
            }
            // The popup closes whether or not the permission check passed.
            hidePopupWindow();
        } else if (R.id.item_popupwindows_camera == id) {   //使用相机
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // The target file is created before the capture intent starts, so onActivityResult
                // can find the photo at that path.
                cameraImageFile = FileUtils.createImageFile(this);
                startActivityForResult(CameraIntentFactory.createCaptureIntent(cameraImageFile), CAMERA_IMAGE_REQUEST);
            } else {
                Toast.makeText(this, getString(R.string.error_photo_capture_permission), Toast.LENGTH_SHORT).show();
            }
            hidePopupWindow();
        } else if (R.id.item_popupwindows_cancel == id || R.id.layout_content == id) {
            hidePopupWindow();
        }
    }

    /**
     * Reverses the show animation, fading the backdrop and sliding the panel down by the toolbar
     * height over 300 ms. The window is dismissed only when the slide ends. Calls made while the
     * popup is not showing do nothing.
     */
    private void hidePopupWindow() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupView.findViewById(R.id.layout_content).animate().alpha(0f).setDuration(300);
            popupView.findViewById(R.id.view_pic_button_layout).animate().translationY(
                    getResources().getDimensionPixelSize(R.dimen.tool_bar_height)).setDuration(300).withEndAction(
                    this.popupWindow::dismiss);
        }
    }
}
