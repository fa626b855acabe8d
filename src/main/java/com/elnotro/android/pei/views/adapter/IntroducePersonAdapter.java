/*
 * Supplies IntroducePerson items to an ArrayAdapter-based list or spinner. Each row is a centred
 * TextView with the person's true name, or the user name when the true name is null or empty.
 */
package com.elnotro.android.pei.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elnotro.android.pei.model.IntroducePerson;

import java.util.List;

public class IntroducePersonAdapter extends ArrayAdapter<IntroducePerson> {
    private int itemResId;
    private int dropDownResId;

    public IntroducePersonAdapter(Context context,
                                  int resource, int textViewResourceId, List<IntroducePerson> objects) {
        super(context, resource, textViewResourceId, objects);
        // The textViewResourceId argument is kept as the layout for the selected row and resource
        // as the layout for drop-down rows, so each must be a layout whose root is a TextView.
        this.itemResId = textViewResourceId;
        this.dropDownResId = resource;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        IntroducePerson person = getItem(position);
        // A fresh row is inflated on every call, and convertView is not reused.
        TextView textView = (TextView) LayoutInflater.from(this.getContext()).inflate(dropDownResId, parent, false);
        textView.setGravity(Gravity.CENTER);
        if (TextUtils.isEmpty(person.getIntroducerTrueName())) {
            textView.setText(person.getIntroducerUserName());
        } else {
            textView.setText(person.getIntroducerTrueName());
        }
        return textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IntroducePerson person = getItem(position);
        // Labels the row the same way as the drop-down, but inflates itemResId.
        TextView textView = (TextView) LayoutInflater.from(this.getContext()).inflate(itemResId, parent, false);
        textView.setGravity(Gravity.CENTER);
        if (TextUtils.isEmpty(person.getIntroducerTrueName())) {
            textView.setText(person.getIntroducerUserName());
        } else {
            textView.setText(person.getIntroducerTrueName());
        }
        return textView;
    }
}
