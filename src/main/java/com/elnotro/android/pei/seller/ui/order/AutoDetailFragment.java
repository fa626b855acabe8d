/*
 * Shows one goods item of an order as read-only fields: name, specification, count, a type radio
 * button and a horizontal strip of photos. The goods travel as a serializable argument. They are
 * read back in onCreateView after the views are bound, and bindGoods then fills every view from
 * them.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterFragment;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.model.AutoGoods;
import com.elnotro.android.pei.seller.ui.order.adapter.PicAdapter;
import com.elnotro.android.pei.views.FloatLabelEditText;

import java.util.List;

public class AutoDetailFragment extends PresenterFragment<Presenter> {

    private AutoGoods goods;

    @Bind(R.id.rvPic)
    RecyclerView rvPic;
    @Bind(R.id.etName)
    FloatLabelEditText etName;
    @Bind(R.id.etSpecification)
    FloatLabelEditText etSpec;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.noPic)
    TextView noPic;

    /**
     * The order of these ids sets list indices 0 to 4, which bindGoods uses as goods type values.
     */
    @Bind({R.id.rbTaps, R.id.rbShepherd, R.id.rbHerd, R.id.rbHerdHead, R.id.rbOther})
    List<RadioButton> rbs;

    /**
     * Goods go in the arguments, so a fragment recreated by the system still has them.
     */
    public static AutoDetailFragment newInstance(AutoGoods goods) {
        AutoDetailFragment fragment = new AutoDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("extra_goods", goods);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {

    }

    @Override
    protected String getFragmentName() {
        return null;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_auto_detail;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPic.setLayoutManager(layoutManager);
        // Requires the arguments that newInstance sets; without them goods is null and bindGoods
        // throws.
        goods = (AutoGoods) getArguments().getSerializable("extra_goods");
        bindGoods(goods);
    }

    private void bindGoods(AutoGoods goods) {
        // A null name is shown as empty text instead of being passed to setText.
        if (goods.getGoodsName() != null) {
            etName.getEditText().setText(goods.getGoodsName());
        }else{
            etName.getEditText().setText("");
        }
       // Disabling the fields makes the detail view read-only.
       etName.getEditText().setEnabled(false);
        if (goods.getGoodsSpec() != null) {
            etSpec.getEditText().setText(goods.getGoodsSpec());
        }else{
            etSpec.getEditText().setText("");
        }
        etSpec.getEditText().setEnabled(false);
        // The type is used as a list index, so it must be 0 to 4; type 2 checks the third button,
        // and any other value throws IndexOutOfBoundsException.
        rbs.get(goods.getType()).setChecked(true);
        tvCount.setText(String.valueOf(goods.getGoodsCount()));
        PicAdapter adapter = new PicAdapter(getActivity());
        // A null or empty photo list hides the strip and shows the no-picture text instead.
        if (goods.getGoodsPhotos() == null || goods.getGoodsPhotos().size() == 0) {

            rvPic.setVisibility(View.GONE);
            noPic.setVisibility(View.VISIBLE);
        }else{
            rvPic.setVisibility(View.VISIBLE);
            noPic.setVisibility(View.GONE);
        }
        // The adapter gets the photo list even when it is null or empty; visibility has already
        // been chosen above.
        adapter.setPhotoUrls(goods.getGoodsPhotos());
        rvPic.setAdapter(adapter);

    }

}
