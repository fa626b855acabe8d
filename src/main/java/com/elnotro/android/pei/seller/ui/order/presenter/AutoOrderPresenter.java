/*
 * Drives an editing screen for the goods list of an automatic order. init binds the view and order
 * and trims photo URLs to relative 'upload/' paths. addGoods and the confirmed removal edit the
 * list, and submit validates and totals the goods before asking the view for payment. After the
 * view collects a pay password, submitWithPassword stores it and opens a confirm dialog whose
 * action runs submitOrder. submitOrder uploads the goods through the repository and, on success,
 * expands the photo URLs again, sets order status 1 and returns the order to the calling activity
 * as a NetOrder. The static dirty flag tells confirmExit whether to ask before leaving.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.upload.ImageUploader;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.AutoGoods;
import com.elnotro.android.pei.seller.model.AutoOrder;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.ui.order.view.AutoOrderView;
import com.elnotro.android.pei.seller.usecase.AutoGoodsPresenter;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class AutoOrderPresenter implements Presenter {
    /**
     * Static, so it is shared by every instance; init resets it and, in this class, only addGoods
     * sets it, so confirmExit prompts only after goods were added since the last init.
     */
    public static boolean dirty = false;
    Activity activity;
    AutoOrder order;
    AutoOrderView view;
    private AutoGoodsPresenter repository;
    /**
     * Set by submitWithPassword and sent with the upload in submitOrder; if showSubmitConfirm is
     * called directly, the last stored value is sent, null at first.
     */
    private String payPassword;

    @Inject
    public AutoOrderPresenter(Activity activity, AutoGoodsPresenter repository) {
        this.activity = activity;
        this.repository = repository;
    }

    public void addGoods() {
        // New entries start as AutoGoods(0, 1); the view then moves to the new last index, e.g. a
        // list of 3 grows to 4 and position 3 is shown.
        order.getGoods().add(new AutoGoods(0, 1));
        view.refreshOrder();
        view.showStatus(order.getGoods().size() - 1);
        dirty = true;
    }

    public void confirmRemoveGoods(int currentPagerPosition) {
        // The lambda captures the pager position at the time of asking, and removal happens only
        // when the user confirms.
        view.showAlertDialog(activity.getString(R.string.question_delete), activity.getString(R.string.delete),
                d -> removeGoodsAt(currentPagerPosition, d));
    }

    /**
     * The shown position is clamped to the new last index: removing index 2 of 3 leaves 2 items, 2
     * >= 2, so index 1 is shown; removing index 0 keeps 0; removing the only item gives -1.
     */
    final void removeGoodsAt(int pos, SweetAlertDialog d) {
        d.dismiss();
        order.getGoods().remove(pos);
        view.showOrder(order);
        view.showStatus(pos >= order.getGoods().size() ? order.getGoods().size() - 1 : pos);
    }

    private void dismissAndFinish(SweetAlertDialog d) {
        d.dismiss();
        view.finish();
    }

    /**
     * normalizePhotoUrls runs before showOrder so the view gets the trimmed paths; resetting dirty
     * lets a fresh screen exit without a prompt.
     */
    public void init(AutoOrderView view, AutoOrder autoOrder, int pos) {
        dirty = false;
        this.view = view;
        this.order = autoOrder;
        normalizePhotoUrls();
        view.showOrder(this.order);
        view.showStatus(pos);
    }

    /**
     * Runs as the confirm action of showSubmitConfirm and uploads the goods under the order id
     * with the stored pay password; each of the three outcomes below hides the loading dialog
     * first.
     */
    final void submitOrder(SweetAlertDialog d) {
        view.showLoadingDialog(activity.getString(R.string.loading_hint));
        repository.uploadAutoGoods(order.getOrderId(),
                order.getGoods(),
                payPassword,
                new ErrorHandlingSubscriber<Void>() {
                    public void handleSuccess(Void aVoid) {
                        view.hideDialog();
                        // init made the photo paths relative, so they are expanded to full URLs
                        // before the order leaves this screen.
                        resolvePhotoUrls();
                        // The count becomes the number of goods, or 0 when the list is null.
                        order.setTotalCount(order.getGoods() != null ? order.getGoods().size() : 0);
                        order.setOrderStatus(1);
                        Gson gson = new Gson();
                        // Writing the order to JSON and reading it back as NetOrder copies the
                        // fields whose JSON names match, producing the type put into the result
                        // Intent.
                        NetOrder no = gson.fromJson(gson.toJson(order), NetOrder.class);
                        // The caller receives the order under the key extra_auto_order in its
                        // activity result, with RESULT_OK.
                        activity.setResult(Activity.RESULT_OK,
                                new Intent().putExtra("extra_auto_order", no));
                        activity.finish();
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        handleSuccess(aVoid);
                    }

    @Override
    public void onServerError(ServerException e) {
        // Server errors show the server's own message, while internal errors below show the
        // generic network error text.
        view.hideDialog();
        view.showErrorToast(e.getMessage());
    }

    @Override
                    public void onInternalError(Throwable e) {
                        view.hideDialog();
                        view.showErrorToast(activity.getString(R.string.network_error));
                    }
                });
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Only the repository's subscriptions are released here; pause and resume do nothing.
        repository.unsubscribe();
    }

    public void submitWithPassword(String payPassword) {
        this.payPassword = payPassword;
        showSubmitConfirm();
    }

    public void showSubmitConfirm() {
        // The message shows the total cost that validateGoods last stored, so it is current only
        // if submit ran after the latest edit.
        view.showAlertDialog(activity.getString(R.string.confirm_submit_order),
                activity.getString(R.string.order_pay_amount, String.valueOf(order.getTotalCost())),
                p -> submitOrder(p));
    }

    public void confirmExit() {
        if (dirty) {
            view.showAlertDialog(activity.getString(R.string.confirm_discard_order), activity.getString(R.string.discard),
                    d -> dismissAndFinish(d));
        } else {
            view.finish();
        }
    }

    /**
     * Payment is requested only after validation passes, with the total, the number of goods and
     * the note.
     */
    public void submit() {
        if (validateGoods()) {
            view.showPayment(order.getTotalCost(), order.getGoods().size(), order.getNote());
        }
    }

    final void resolvePhotoUrls() {
        List<String> absolutePaths;
        for (AutoGoods gd : order.getGoods()) {
            if (gd.getGoodsPhotos() != null) {
                absolutePaths = new ArrayList<>();
                for (String p : gd.getGoodsPhotos()) {
                    if (!p.startsWith("http://") && !p.startsWith("https://")) {
                        p = ImageUploader.toFullUrl(p);
                    }
                    absolutePaths.add(p);
                }
                gd.setGoodsPhotos(absolutePaths);
            }
        }
    }

    private void normalizePhotoUrls() {
        List<String> photos;
        for (AutoGoods gd : order.getGoods()) {
            if (gd.getGoodsPhotos() != null) {
                photos = new ArrayList<>();
                for (String p : gd.getGoodsPhotos()) {
                    if (p.startsWith("http://") || p.startsWith("https://")) {
                        String[] segments = p.split("/upload/");
                        if (segments.length == 2) {
                            p = "upload/" + segments[1];
                        }
                    }
                    photos.add(p);
                }
                gd.setGoodsPhotos(photos);
            }
        }
    }

    /**
     * Stops at the first item that has neither a name nor a photo list, or has a count below 1,
     * shows the matching error and moves the view to that item's index. Costs are summed in whole
     * cents, e.g. 19.99 becomes 1999 and 0.5 becomes 50, for 2049 cents.
     */
    private boolean validateGoods() {
        int cents = 0;
        int pos = 0;
        for (AutoGoods gd : order.getGoods()) {
            if (TextUtils.isEmpty(gd.getGoodsName()) && gd.getGoodsPhotos() == null) {
                view.showErrorToast(activity.getString(R.string.error_order_goods_name));
                view.showStatus(pos);
                return false;
            } else if (gd.getGoodsCount() < 1) {
                view.showErrorToast(activity.getString(R.string.input_goods_count));
                view.showStatus(pos);
                return false;
            }
            ++pos;
            cents += Math.round(gd.getTotalCost() * 100);
        }
        // 2049 cents divided by 100f gives 20.49. The total is stored before the zero check, so an
        // order totalling 0 still updates totalCost and then fails.
        float total = cents / 100f;
        order.setTotalCost(total);
        if (cents == 0) {
            view.showErrorToast(activity.getString(R.string.no_total_amount));
            return false;
        } else {
            return true;
        }
    }
}
