/*
 * Shows a list of addresses in a RecyclerView and lets the user pick one to hand back to the
 * calling screen. The host supplies the list, and optionally the current selection, through the
 * setters. Binding fills each row from its Address. A row click goes through
 * AddressItemClickListener into selectAddress, which records the pick, puts the Address into the
 * result Intent and finishes the Activity. The selected id is the state shared between binding and
 * clicking.
 */
package com.elnotro.android.pei.seller.ui.other.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.seller.R;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    private List<Address> addresses;
    private Context context;
    /**
     * Compared with each row's address id. Null matches no row, so no checkmark is shown.
     */
    private Long selectedAddressId;

    public AddressAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so the adapter can be attached before
        // setAddresses is called.
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindAddress(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    /**
     * The constructor's context must be an Activity, because the result is set on it and it is
     * finished. The chosen Address is sent under the key extra_address. notifyDataSetChanged
     * redraws the selection marks before the screen closes.
     */
    void selectAddress(int position, View view) {
        selectedAddressId = addresses.get(position).getAddressId();
        notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra("extra_address", addresses.get(position));
        ((Activity) context).setResult(Activity.RESULT_OK, intent);
        ((Activity) context).finish();
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout must contain every id the ViewHolder binds, or building the holder
        // fails.
        return new ViewHolder(LayoutInflater.from(context).inflate(2130903168, parent, false));
    }

    public void bindAddress(ViewHolder holder, int position) {
        Address address = addresses.get(position);
        holder.tvName.setText(address.getReceiverName());
        String phone = address.getMobile();
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank mobile number falls
        // back to the telephone field. For example, mobile "" with telephone "5551234" displays
        // 5551234.
        phone = TextUtils.isEmpty(phone) ? address.getTelephone() : phone;
        holder.tvPhone.setText(phone);
        // Only a defaultVal of exactly 1 shows the default badge; 0 or any other value hides it.
        holder.tvDefault.setVisibility(address.getDefaultVal() == 1 ? View.VISIBLE : View.GONE);
        holder.tvArea.setText(address.getArea());
        holder.tvAreaInfo.setText(address.getAreaInfo());
        // Long.equals compares values, so a selected id of 7L marks the row whose address id is 7,
        // even when the two are different Long objects.
        holder.ivSelect.setVisibility(address.getAddressId().equals(selectedAddressId) ? View.VISIBLE : View.GONE);
        holder.itemContent.setSelected(address.getAddressId().equals(selectedAddressId));
        // A new listener is attached on every bind, so a click reports the position this holder
        // was last bound to.
        holder.itemView.setOnClickListener(AddressItemClickListener.create(this, position));
    }

    public void setSelectedAddressId(Long selectedAddressId) {
        this.selectedAddressId = selectedAddressId;
    }

    /**
     * Only stores the reference; the RecyclerView is not notified here.
     */
    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_select)
        ImageView ivSelect;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_default)
        TextView tvDefault;
        @Bind(R.id.tv_area)
        TextView tvArea;
        @Bind(R.id.tv_area_info)
        TextView tvAreaInfo;
        @Bind(R.id.ib_edit)
        ImageView ibEdit;
        @Bind(R.id.ib_right)
        ImageButton ibRight;
        @Bind(R.id.item_content)
        View itemContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The right-hand button is hidden on every address row, while ibEdit keeps whatever
            // visibility the layout gives it.
            ibRight.setVisibility(View.GONE);
        }
    }
}
