/*
 * Edits an auto order's goods, shown one item per page in a ViewPager, with arrow buttons, a page
 * counter, a delete button for unsaved goods, and a payment popup. onCreateView reads the order
 * and start page from the intent and hands them to the presenter. Button taps forward to the
 * presenter, which calls back showOrder, refreshOrder, showStatus and showPayment. pagerAdapter
 * only exists after showOrder, so navigation, back handling and refreshOrder depend on that call
 * having run first. The popup's confirm button sends the remark text to submitWithPassword.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.model.AutoOrder;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.ui.order.adapter.AutoCreationPagerAdapter;
import com.elnotro.android.pei.seller.ui.order.presenter.AutoOrderPresenter;
import com.elnotro.android.pei.seller.ui.order.view.AutoOrderView;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.util.ViewUtils;
import com.elnotro.android.pei.views.FloatLabelEditText;
import com.elnotro.android.pei.views.LoadingImageView;

public class AutoCreationActivity extends PresenterActivity<AutoOrderPresenter> implements ViewPager.OnPageChangeListener, AutoOrderView {

    @Bind(R.id.vp_pager)
    ViewPager viewPager;

    @Bind(R.id.ib_left)
    ImageButton ibLeft;
    @Bind(R.id.ib_right)
    ImageButton ibRight;

    @Bind(R.id.iv_avatar)
    LoadingImageView ivAvatar;
    @Bind(R.id.tv_nickname)
    TextView tvNickName;
    @Bind(R.id.tv_page_index)
    TextView tvPageIndex;

    @Bind(R.id.btn_delete)
    TextView btnDelete;

    /**
     * Created in showOrder and null before that; every method that reads it relies on showOrder
     * having run.
     */
    private AutoCreationPagerAdapter pagerAdapter;

    /**
     * The popup, its root view and the three fields below are built on the first showPopup and
     * then reused.
     */
    private PopupWindow popupWindow;
    private View popupView;
    FloatLabelEditText remarkEdit;
    TextView countText = null;
    TextView priceText = null;


    @Override
    protected String getActivityName() {
        return getString(R.string.title_activity_auto_order_creation);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_auto_creation;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // Listening for page changes keeps the arrows, counter and delete button in step after
        // swipes as well as button taps; the listener is removed in onDestroy.
        viewPager.setOnPageChangeListener(this);
        viewPager.setPageTransformer(true, new com.pager.transforms.effects.PageEffectTransformer());

        // A missing extra yields a null AutoOrder, which is passed to the presenter unchanged.
        NetOrder netOrder = (NetOrder) getIntent().getSerializableExtra("extra_auto_order");
        AutoOrder autoOrder = (netOrder != null) ? netOrder.getAutoOrder() : null;

        // The page to open on, defaulting to 0 when the extra is absent.
        int position = getIntent().getIntExtra("extra_position", 0);
        presenter.init(this, autoOrder, position);

    }


    @Override
    protected void navigationClicked() {
        // Toolbar navigation goes through the same exit confirmation as the back key.
        presenter.confirmExit();
    }

    @Override
    protected String getAnalysisViewName() {
        return getString(R.string.view_name_auto_order_edit);
    }


    @OnClick(R.id.btn_add)
    protected void addNewCart() {

        presenter.addGoods();
    }

    @OnClick(R.id.btn_delete)
    protected void deleteCart() {
        // The current page index tells the presenter which goods item to remove.
        presenter.confirmRemoveGoods(viewPager.getCurrentItem());
    }

    @OnClick(R.id.ib_left)
    protected void showPrevious() {
        // showStatus ignores out-of-range indices, so on page 0 the target index 0 - 1 = -1 fails
        // the >= 0 check and nothing happens.
        showStatus(viewPager.getCurrentItem() - 1);
    }

    @OnClick(R.id.ib_right)
    protected void showNext() {
        // On the last page, index + 1 equals the page count and fails the range check, so nothing
        // happens.
        showStatus(viewPager.getCurrentItem() + 1);
    }


    @OnClick(R.id.btn_submit)
    protected void submit() {
        presenter.submit();
    }


    @Override
    public void onBackPressed() {
        // The visible page gets the first chance to consume back; a null page or a false result
        // falls through to the exit confirmation.
        AutoCreationFragment page = pagerAdapter.getFragment(viewPager.getCurrentItem());
        boolean processed = page != null && page.handleBackPressed();
        if (!processed) {
            presenter.confirmExit();
        }
    }

    @Override
    public void finish() {
        // Runs after super.finish so the transition applies to this activity's exit.
        super.finish();
        new ActivityTransitions().holdDialogTransition(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // Fires for arrow-button moves and swipes alike, so navigation state is refreshed in one
        // place.
        refreshNavigation();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void showStatus(int index) {
        // setCurrentItem with true animates the move; onPageSelected then refreshes the
        // navigation.
        if (index >= 0 && index < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(index, true);
        }
    }

    @Override
    public void showOrder(AutoOrder autoOrder) {
        // A new adapter is made on every call, replacing any earlier adapter and its pages.
        pagerAdapter = new AutoCreationPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        pagerAdapter.setGoods(autoOrder.getGoods());


        ivAvatar.loadImage(autoOrder.getAvatar());
        // Falls back to the user name only when the nickname is null; an empty nickname is still
        // shown.
        tvNickName.setText(autoOrder.getNickName() == null ? autoOrder.getUserName() : autoOrder.getNickName());
        refreshNavigation();

    }

    @Override
    public void refreshOrder() {
        // Rebuilds the pages after goods change, then recomputes the counter and arrows because
        // the page count may differ.
        pagerAdapter.notifyDataSetChanged();
        refreshNavigation();
    }

    @Override
    public void showPayment(float price, int itemCount, String remark) {
        showPopup(price, itemCount, remark);
    }

    private void refreshNavigation() {
        int index = viewPager.getCurrentItem();

        // Both arrows are reset first; the selected state marks an arrow that cannot move further.
        ibLeft.setSelected(false);
        ibRight.setSelected(false);

        if (index == 0) {
            ibLeft.setSelected(true);
        }

        // With one page, index 0 selects both arrows. With no pages, 0 >= -1 also selects the
        // right arrow.
        if (index >= pagerAdapter.getCount() - 1) {
            ibRight.setSelected(true);
        }

        int pageCount = pagerAdapter.getCount();
        // For example, index 2 of 5 pages shows "3/5".
        tvPageIndex.setText((index + 1) + "/" + pageCount);

        // Only goods without an id (not yet saved) can be deleted
        boolean showDelete = index >= pageCount || !(pagerAdapter.getGoods().get(index).getGoodsId() == null);
        // A true showDelete hides the button. The index >= pageCount test keeps get(index) from
        // running past the list, for example index 0 with no goods.
        btnDelete.setVisibility(showDelete ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the activity from the pager so no page callbacks reach it after destroy.
        viewPager.setOnPageChangeListener(null);
    }


    protected void showPopup(float price, int itemCount, String remark) {

        // The popup is built once; later calls only update the texts and replay the entry
        // animation.
        if (popupWindow == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.popup_order_payment, null);
            // The popup fills the screen so the ll_modal backdrop covers everything and catches
            // taps outside the content.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            countText = (TextView) popupView.findViewById(R.id.tv_count);
            priceText = (TextView) popupView.findViewById(R.id.tv_price);
            remarkEdit = (FloatLabelEditText) popupView.findViewById(R.id.et_remark);

            // Tapping the floating-label field focuses its inner EditText and opens the soft
            // keyboard.
            remarkEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View hintView) {
                    remarkEdit.getEditText().requestFocus();
                    ViewUtils.showSoftInput2(AutoCreationActivity.this, remarkEdit.getEditText());
                }
            });

            // The confirm button, close icon and backdrop share one listener that switches on view
            // id.
            popupView.findViewById(R.id.btn_password).setOnClickListener(popupClickListener);
            popupView.findViewById(R.id.iv_cancel).setOnClickListener(popupClickListener);
            popupView.findViewById(R.id.ll_modal).setOnClickListener(popupClickListener);

            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Focusable and INPUT_METHOD_NEEDED let the remark field take keyboard input;
            // ADJUST_RESIZE resizes the window when the keyboard opens.
            popupWindow.setFocusable(true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Appending to "" converts the numbers to text, so a float price prints as Java formats
        // it: 12.5f shows 12.5 and 12f shows 12.0.
        countText.setText(itemCount + "");
        priceText.setText(price + "");

        // An empty remark leaves any text from an earlier opening in the reused field.
        if (!TextUtils.isEmpty(remark)) {
            remarkEdit.getEditText().setText(remark);
        }

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Resetting the start values makes every opening fade the backdrop in and slide the
        // content up from one popup height below, both over 300 ms.
        popupView.findViewById(R.id.ll_modal).setAlpha(0);
        popupView.findViewById(R.id.ll_modal).animate().alpha(1.0f).setDuration(300);
        popupView.findViewById(R.id.ll_content).setTranslationY(getResources().getDimensionPixelSize(R.dimen.popup_content_height));
        popupView.findViewById(R.id.ll_content).animate().translationY(0).setDuration(300);
    }

    View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_password:
                    // The popup is dismissed first, then the remark text is passed to the
                    // presenter's password submit.
                    dismissPopup();
                    presenter.submitWithPassword(remarkEdit.getText());
                    break;
                case R.id.iv_cancel:
                    dismissPopup();
                    break;
                // Tapping the backdrop closes the popup the same way as the close icon.
                case R.id.ll_modal:
                    dismissPopup();
                    break;
            }
        }
    };

    final void dismissPopup() {
        // Does nothing if the popup was never built or is not showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupView.findViewById(R.id.ll_modal).animate().alpha(0f).setDuration(300);
            // Reverses the entry animation and dismisses the window only when the slide ends, so
            // the exit stays visible; isShowing stays true until then.
            popupView.findViewById(R.id.ll_content).animate().translationY(getResources().getDimensionPixelSize(R.dimen.popup_content_height)).setDuration(300)
                    .withEndAction(popupWindow::dismiss);
        }
    }
}
