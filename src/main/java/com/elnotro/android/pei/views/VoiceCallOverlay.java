/*
 * Holds the contact page's inputs and saves them. The introducer spinner is backed by persons,
 * which setup rebuilds each time with a placeholder row at index 0, so a spinner position is
 * always an index into persons. Next first hands the chosen introducer id to setPendingId. It then
 * passes the contact texts and the type number to uploadIdCard.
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
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.IntroducePerson;
import com.elnotro.android.pei.views.adapter.IntroducePersonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact page of the application wizard (AssignActivity names it VoiceCallOverlay): contact
 * name, phone and email, the application type (1 seller, 2 producer) and the introducer. Next
 * saves the page through AssignPresenter.setPendingId and uploadIdCard; the pager moves on when
 * the server has taken it.
 */
class VoiceCallOverlay extends FrameLayout {

    final AssignActivity activity;
    EditText contactNameEdit;
    EditText contactPhoneEdit;
    EditText contactEmailEdit;
    RadioGroup typeGroup;
    Spinner introducerSpinner;
    Button nextButton;
    /** The spinner's rows: "无" (no introducer) first, then the server's introducers. */
    List<IntroducePerson> persons = new ArrayList<>();

    public VoiceCallOverlay(AssignActivity activity, Context context) {
        super(context);
        this.activity = activity;
        LayoutInflater.from(context).inflate(R.layout.layout_assign_contact, this, true);
        contactNameEdit = (EditText) findViewById(R.id.et_contact_name);
        contactPhoneEdit = (EditText) findViewById(R.id.et_contact_phone);
        contactEmailEdit = (EditText) findViewById(R.id.et_contact_email);
        typeGroup = (RadioGroup) findViewById(R.id.rg_type);
        introducerSpinner = (Spinner) findViewById(R.id.spinner_introduce_person);
        nextButton = (Button) findViewById(R.id.btn_next_base);
        nextButton.setOnClickListener(OverlayShowListener.create(this));
        findViewById(R.id.btn_pre_base).setOnClickListener(OverlayHideListener.create(this));
        contactNameEdit.addTextChangedListener(textWatcher);
        contactPhoneEdit.addTextChangedListener(textWatcher);
        // Seller is the default. Only a saved type of 2 switches it in setup.
        typeGroup.check(R.id.rb_seller);
        // Email is not watched, so Next depends only on name and phone and starts disabled.
        textWatcher.afterTextChanged(null);
    }

    /**
     * Fills the form from the saved application and lists the introducers, the saved one
     * selected.
     */
    public VoiceCallOverlay setup(AssignInfo info, List<IntroducePerson> introducePersons) {
        IntroducePerson none = new IntroducePerson();
        // The placeholder has no introducer id, so choosing it sends a null id on save.
        none.setIntroducerTrueName("\u65e0");
        persons.clear();
        persons.add(none);
        if (introducePersons != null) {
            persons.addAll(introducePersons);
        }
        // The adapter shares the persons list itself. Later changes to persons would show in the
        // spinner.
        introducerSpinner.setAdapter(new IntroducePersonAdapter(getContext(), R.layout.item_introduce_person, R.layout.item_introduce_person, persons));
        if (info != null) {
            contactNameEdit.setText(info.getContactName());
            contactPhoneEdit.setText(info.getContactPhone());
            contactEmailEdit.setText(info.getContactEmail());
            // The null check comes first because comparing a null Integer with 2 would unbox it
            // and throw.
            if (info.getAssignType() != null && info.getAssignType() == 2) {
                typeGroup.check(R.id.rb_producer);
            }
            // The loop starts at 1 so the placeholder's null id is never matched. The loop does
            // not stop early, so with duplicate ids the last match wins. With no match, the
            // placeholder stays selected.
            for (int i = 1; i < persons.size(); i++) {
                if (persons.get(i).getIntroducerId() != null && persons.get(i).getIntroducerId().equals(info.getIntroducerId())) {
                    introducerSpinner.setSelection(i);
                }
            }
        }
        return this;
    }

    /** Previous page. */
    void onHideClick(View view) {
        activity.goToPreviousPage();
    }

    /** Saves the contact page. */
    void onShowClick(View view) {
        // The spinner's position indexes persons directly because the adapter was built on that
        // list.
        IntroducePerson person = persons.get(introducerSpinner.getSelectedItemPosition());
        // The id is set apart from uploadIdCard, which takes no introducer argument.
        activity.assignPresenter.setPendingId(person.getIntroducerId());
        activity.assignPresenter.uploadIdCard(contactNameEdit.getText().toString(),
                contactPhoneEdit.getText().toString(),
                contactEmailEdit.getText().toString(),
                typeGroup.getCheckedRadioButtonId() == R.id.rb_producer ? 2 : 1);
    }

    /** Next is enabled once a contact name and phone are given. */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Email is left out here, so it is optional.
            nextButton.setEnabled(!TextUtils.isEmpty(contactNameEdit.getText())
                    && !TextUtils.isEmpty(contactPhoneEdit.getText()));
        }
    };
}
