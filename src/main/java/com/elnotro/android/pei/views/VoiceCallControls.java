/*
 * Holds the company page's inputs and enables its Next button. Every text change and area pick
 * re-runs one watcher, which requires the three texts and an area; pictures are optional. Picture
 * slots 0 to 2 share the arrays below and pics. pickPic records the slot in pickingIndex and opens
 * the picker. A picked path goes to the presenter, and the path that comes back through
 * setAssignId lands in whatever slot pickingIndex names at that moment. Next passes the texts,
 * areaId and the three paths to submitAssign.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.upload.ImageUploader;

import java.util.List;

/**
 * The company page of the application wizard (AssignActivity names it VoiceCallControls): company
 * name, licence number, phone, the area picked in the activity's AddressDialog, and three pictures
 * (ID card, licence, organisation code) picked with its PhotoPickerPopup. Each picture is uploaded
 * as soon as it is picked; AssignActivity hands the uploaded object path back through
 * setAssignId. Next saves the page through AssignPresenter.submitAssign.
 */
class VoiceCallControls extends FrameLayout implements PhotoPickerCallback {

    /**
     * The three arrays are parallel and indexed by picture slot, which is also the index into
     * pics. They must keep the same order.
     */
    private static final int[] picLayoutIds = {R.id.layout_id_pic, R.id.layout_license_pic, R.id.layout_code_pic};
    private static final int[] picViewIds = {R.id.iv_id_pic, R.id.iv_license_pic, R.id.iv_code_pic};
    private static final int[] uploadButtonIds = {R.id.btn_upload_id, R.id.btn_upload_license, R.id.btn_upload_code};

    final AssignActivity activity;
    EditText companyNameEdit;
    EditText licenseNoEdit;
    EditText companyPhoneEdit;
    TextView areaText;
    Button nextButton;
    /**
     * This stays null until an area is picked in this page's life. setup never sets it, so a
     * restored form keeps Next disabled until an area is chosen.
     */
    Long areaId;
    /** Object paths of the pictures: 0 ID card, 1 licence, 2 organisation code; null when none. */
    String[] pics = new String[3];
    /** The picture the photo picker was last opened for. */
    int pickingIndex;

    public VoiceCallControls(AssignActivity activity, Context context) {
        super(context);
        this.activity = activity;
        LayoutInflater.from(context).inflate(R.layout.layout_assign_company, this, true);
        companyNameEdit = (EditText) findViewById(R.id.et_company_name);
        licenseNoEdit = (EditText) findViewById(R.id.et_license_no);
        companyPhoneEdit = (EditText) findViewById(R.id.et_company_phone);
        areaText = (TextView) findViewById(R.id.tv_company_area);
        nextButton = (Button) findViewById(R.id.btn_next_company);
        // The handlers below take no view id to tell the pictures apart. Each upload button,
        // delete mark and picture is bound to its own listener.
        areaText.setOnClickListener(ControlsHeaderClickListener.create(this));
        findViewById(R.id.btn_upload_id).setOnClickListener(ControlsTitleClickListener.create(this));
        findViewById(R.id.btn_upload_license).setOnClickListener(ControlsContentClickListener.create(this));
        findViewById(R.id.btn_upload_code).setOnClickListener(ControlsOptionClickListener.create(this));
        findViewById(R.id.ib_id_del).setOnClickListener(ControlsToggleClickListener.create(this));
        findViewById(R.id.ib_license_del).setOnClickListener(ControlsIconClickListener.create(this));
        findViewById(R.id.ib_code_del).setOnClickListener(ControlsLabelClickListener.create(this));
        findViewById(R.id.iv_id_pic).setOnClickListener(ControlsButtonClickListener.create(this));
        findViewById(R.id.iv_license_pic).setOnClickListener(ControlsPanelClickListener.create(this));
        findViewById(R.id.iv_code_pic).setOnClickListener(ClickForwarder.create(this));
        nextButton.setOnClickListener(ControlsActionClickListener.create(this));
        findViewById(R.id.btn_pre_company).setOnClickListener(ControlsFooterClickListener.create(this));
        companyNameEdit.addTextChangedListener(textWatcher);
        licenseNoEdit.addTextChangedListener(textWatcher);
        companyPhoneEdit.addTextChangedListener(textWatcher);
        // The watcher is run once by hand with a null Editable, which it ignores. With empty
        // fields and no area, Next starts disabled.
        textWatcher.afterTextChanged(null);
    }

    /** Fills the form from the saved application; the area is picked again. */
    public VoiceCallControls setup(AssignInfo info) {
        // A null info leaves the form empty. A saved picture path shows that picture in place of
        // its upload button.
        if (info != null) {
            companyNameEdit.setText(info.getCompanyName());
            licenseNoEdit.setText(info.getLicenseNo());
            companyPhoneEdit.setText(info.getCompanyPhone());
            showPic(0, info.getIdPic());
            showPic(1, info.getLicensePic());
            showPic(2, info.getCodePic());
        }
        return this;
    }

    /** The object path of the picture just uploaded, for the picture the picker was opened for. */
    public void setAssignId(String fileName) {
        // The slot comes from the latest pickPic, not from the upload. If a second picture is
        // picked before the first upload returns, the returning path fills the second slot.
        showPic(pickingIndex, fileName);
    }

    private void showPic(int index, String fileName) {
        pics[index] = fileName;
        // A null path hides the picture frame and shows the upload button. Any other path does the
        // reverse.
        findViewById(picLayoutIds[index]).setVisibility(fileName == null ? View.GONE : View.VISIBLE);
        findViewById(uploadButtonIds[index]).setVisibility(fileName == null ? View.VISIBLE : View.GONE);
        // The stored value is an object path. ImageUploader.toFullUrl turns it into the URL that
        // is loaded.
        if (fileName != null) {
            ((LoadingImageView) findViewById(picViewIds[index])).loadImage(ImageUploader.toFullUrl(fileName));
        }
    }

    private void pickPic(int index) {
        // This must be set before the picker opens, because setAssignId later reads it to pick the
        // slot.
        pickingIndex = index;
        activity.pageNavigator.show2();
    }

    @Override
    public void onPhotoTaken(String path) {
        activity.assignPresenter.queryIntroducePerson(path);
    }

    @Override
    public void onImagesSelected(List<String> paths) {
        if (paths != null && !paths.isEmpty()) {
            // With several images chosen, only the first is used. An empty or null list changes
            // nothing.
            activity.assignPresenter.queryIntroducePerson(paths.get(0));
        }
    }

    /** The area picked in AddressDialog: "province city district" and the district id. */
    void onValueSelected(String area, long id) {
        areaId = id;
        areaText.setText(area);
        // Picking an area changes no text, so the watcher is run by hand to re-check Next.
        textWatcher.afterTextChanged(null);
    }

    /** Area row: opens the area picker. */
    void onHeaderClick(View view) {
        // The listener is set again on every tap, so the shared picker reports back to this page.
        activity.userInfoPresenter.setOnAddressSelectedListener(ValueForwarder.create(this));
        activity.userInfoPresenter.show();
    }

    void onTitleClick(View view) {
        pickPic(0);
    }

    void onContentClick(View view) {
        pickPic(1);
    }

    void onOptionClick(View view) {
        pickPic(2);
    }

    /** A tap on a picture picks it again. */
    void onButtonClick(View view) {
        pickPic(0);
    }

    void onPanelClick(View view) {
        pickPic(1);
    }

    /**
     * This is static, unlike its siblings, and takes the page as an argument. It has the same
     * effect as the tap handlers for slot 2.
     */
    static void dispatchClick(VoiceCallControls controls, View view) {
        controls.pickPic(2);
    }

    /** The delete marks drop a picture. */
    void onToggleClick(View view) {
        showPic(0, null);
    }

    void onIconClick(View view) {
        showPic(1, null);
    }

    void onLabelClick(View view) {
        showPic(2, null);
    }

    /** Next: saves the company page. */
    void onActionClick(View view) {
        // areaId is not null here because the watcher enables Next only once an area is set. Empty
        // picture slots go as null.
        activity.assignPresenter.submitAssign(companyNameEdit.getText().toString(),
                licenseNoEdit.getText().toString(),
                companyPhoneEdit.getText().toString(),
                areaId,
                pics[0], pics[1], pics[2]);
    }

    /** Previous page. */
    void onFooterClick(View view) {
        activity.goToPreviousPage();
    }

    /** Next is enabled once the three texts are given and an area is picked; pictures are optional. */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // TextUtils.isEmpty treats a null and an empty text alike. A field holding only spaces
            // still counts as given.
            nextButton.setEnabled(!TextUtils.isEmpty(companyNameEdit.getText())
                    && !TextUtils.isEmpty(licenseNoEdit.getText())
                    && !TextUtils.isEmpty(companyPhoneEdit.getText())
                    && areaId != null);
        }
    };
}
