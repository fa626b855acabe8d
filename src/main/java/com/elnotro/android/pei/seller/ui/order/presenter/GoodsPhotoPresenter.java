/*
 * Presenter that downloads a list of files for one AutoGoods item and reports progress to an
 * OrderStringsView. attach must be called before uploadPhotos, because the callbacks use both the
 * view and the goods. Each finished file name is added to the item's photo list and the whole list
 * is shown again. destroy ends the subscription.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import android.content.Context;

import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.model.ProgressModel;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.AutoGoods;
import com.elnotro.android.pei.seller.ui.order.view.OrderStringsView;
import com.elnotro.android.pei.usecase.DownloadUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoodsPhotoPresenter implements Presenter {
    /**
     * Stays null until attach is called; any callback that arrives before then would fail on it.
     */
    OrderStringsView view;
    DownloadUseCase uploader;
    Context context;
    /**
     * The item whose photo list is grown in place as downloads finish.
     */
    AutoGoods goods;

    @Inject
    public GoodsPhotoPresenter(Context context, DownloadUseCase uploader) {
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Unsubscribes the download use case so that no further callbacks reach the view.
        uploader.unsubscribe();
    }

    public void attach(OrderStringsView view, AutoGoods goods) {
        this.view = view;
        this.goods = goods;
    }

    /**
     * Appends one finished file name to the item's photo list and shows the full list, not only
     * the new entry.
     */
    private void addPhoto(String file) {
        List<String> list = goods.getGoodsPhotos();
        // When there is no list yet, one is created and stored on the goods, so later calls append
        // to that same list.
        if (list == null) {
            list = new ArrayList<>();
            goods.setGoodsPhotos(list);
        }
        list.add(file);
        // Shows the whole list; after a second file finishes, the view gets both names in the
        // order they completed.
        view.showStrings(list);
    }

    public void uploadPhotos(List<String> files) {
        // One observer covers the whole batch: onNext fires for progress and for each finished
        // file, then onCompleted or onError ends it.
        uploader.download(files, new ErrorHandlingObserver() {
            @Override
            public void onCompleted() {
                // Closes the loading dialog after the last item.
                view.hideDialog();
            }

            @Override
            public void onNext(Object o) {
                // Every item is cast to ProgressModel; any other type fails with
                // ClassCastException.
                handleProgress((ProgressModel) o);
            }

            // A result file name marks a finished item; otherwise the progress is shown.
            private void handleProgress(ProgressModel status) {
                // Within this branch a file counts as done exactly when it has a result file name.
                if (status.getResultFileName() != null) {
                    addPhoto(status.getResultFileName());
                } else {
                    // The format string gets the file name and the progress value, and "%" is
                    // appended afterwards; for progress 40 the text is the formatted resource
                    // followed by "%".
                    String s = context.getString(R.string.loading_item, status.getFileName(), status.getProgress()) + "%";
                    view.showLoadingDialog(s);
                }
            }

            @Override
            public void onError(Throwable t) {
                // Any failure shows one generic error toast; the loading dialog is closed on error as
                // well as on completion.
                view.hideDialog();
                // The same text is used whatever the failure was.
                view.showErrorToast(context.getString(R.string.error_downloading));
            }
        });
    }
}
