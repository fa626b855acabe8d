/*
 * Backs a form for creating an order for a chat user. init, or initForChat when only a user id is
 * known, binds the view and takes an optional photo tag. It then starts loading the assigned chat
 * user, the express companies and the user's address, and the invoice is fetched from inside the
 * address callback. The loaded or user-chosen address, invoice and express company are kept in
 * fields that submit reads, along with the amount and note from the view and the collected photo
 * paths. Photos arrive either as http tags or from uploads of local paths, whose progress fills a
 * loading dialog.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import android.app.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.model.ExpressCompany;
import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.ProgressModel;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.order.OrderCreationActivity;
import com.elnotro.android.pei.seller.ui.order.view.OrderFormView;
import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;
import com.elnotro.android.pei.usecase.ChatPresenter;
import com.elnotro.android.pei.usecase.DownloadUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingObserver;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.UserProfileUseCase;
import com.elnotro.android.pei.util.PhoneValidator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@PerActivity
public class OrderCreationPresenter implements Presenter {
    Activity activity;
    OrderFormView view;
    Invoice invoice;
    Address address;
    /**
     * Ids sent with the order: addressId and invoiceId are parsed from the loaded or selected
     * Address and Invoice, and expressCompanyId defaults to the first loaded company.
     */
    String expressCompanyId;
    Integer addressId, invoiceId;
    private ChatPresenter chatService;
    private OrderManagementUseCase orderService;
    private UserProfileUseCase addressService;
    private DownloadUseCase uploadService;
    private EaseUser chatUser;
    private String userAccount, userId;
    /**
     * Proof photos for the order, holding http tags or file names returned by uploads; submit
     * refuses to create an order while this list is empty.
     */
    private List<String> photoPaths = new ArrayList<>();

    @Inject
    public OrderCreationPresenter(Activity activity,
            ChatPresenter chatService,
            OrderManagementUseCase orderService,
            UserProfileUseCase addressService,
            DownloadUseCase uploadService) {
        this.activity = activity;
        this.chatService = chatService;
        this.orderService = orderService;
        this.addressService = addressService;
        this.uploadService = uploadService;
    }

    private void dismissAndFinish(SweetAlertDialog d) {
        d.dismiss();
        view.finish();
    }

    /**
     * Loads the address for the account. addressId is set and the address is shown only when it
     * has an id, and fetchInvoice runs afterwards in either case, so the invoice loads behind the
     * address. Either error callback shows a toast and the invoice is not fetched.
     */
    private void fetchAddress(String account) {
        addressService.loadAddress(account, new ErrorHandlingSubscriber<Address>() {
            public void onAddressLoaded(Address address) {
                OrderCreationPresenter.this.address = address;
                if (address != null && address.getAddressId() != null) {
                    // The id is converted to text and parsed as an int, so an id whose text is not
                    // a whole number throws NumberFormatException.
                    addressId = Integer.parseInt(address.getAddressId().toString());
                    view.showAddress(address);
                }
                fetchInvoice(account);
            }

            @Override
            public void onNext(Address address) {
                onAddressLoaded(address);
            }

    @Override
    public void onServerError(ServerException exception) {
        view.showErrorToast(exception.getMessage());
    }

    @Override
            public void onInternalError(Throwable e) {
                view.showErrorToast(activity.getString(R.string.network_error));
            }
        });
    }

    /**
     * Receives the user account from fetchAddress. invoiceId is set and the invoice is shown only
     * when an invoice with an id arrives; otherwise invoiceId keeps its prior value, null on a
     * fresh form.
     */
    final void fetchInvoice(String userId) {
        addressService.loadInvoice(userId, new ErrorHandlingSubscriber<Invoice>() {
            public void onInvoiceLoaded(Invoice invoice) {
                OrderCreationPresenter.this.invoice = invoice;
                if (invoice != null && invoice.getInvoiceId() != null) {
                    invoiceId = Integer.parseInt(invoice.getInvoiceId().toString());
                    view.showInvoice(invoice);
                }
            }

            @Override
            public void onNext(Invoice invoice) {
                onInvoiceLoaded(invoice);
            }

    @Override
    public void onServerError(ServerException exception) {
        view.showErrorToast(exception.getMessage());
    }

    @Override
            public void onInternalError(Throwable e) {
                view.showErrorToast(activity.getString(R.string.network_error));
            }
        });
    }

    /**
     * The first company becomes the default until setExpressCompany replaces it; a null or empty
     * list leaves expressCompanyId unchanged and shows nothing. Completion hides the loading
     * toast.
     */
    private void fetchExpressCompanies() {
        orderService.loadExpressCompanies(new ErrorHandlingSubscriber<List<ExpressCompany>>() {
            public void onExpressCompaniesLoaded(List<ExpressCompany> companies) {
                if (companies != null && companies.size() > 0) {
                    expressCompanyId = companies.get(0).getExpressCompanyId();
                    view.showExpressCompanies(companies);
                }
            }

            @Override
            public void onNext(List<ExpressCompany> companies) {
                onExpressCompaniesLoaded(companies);
            }

    @Override
    public void onServerError(ServerException exception) {
        view.showErrorToast(exception.getMessage());
    }

    @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }

            @Override
            public void onInternalError(Throwable e) {
                view.showErrorToast(activity.getString(R.string.network_error));
            }
        });
    }

    /**
     * Shows the chat user assigned to the id; as with the company list, completion hides the
     * loading toast.
     */
    private void fetchChatUser(String userId) {
        chatService.getAssignUser(userId, new ErrorHandlingSubscriber<NetChatUser>() {
            public void onChatUserLoaded(NetChatUser user) {
                view.showChatUser(user);
            }

            @Override
            public void onNext(NetChatUser user) {
                onChatUserLoaded(user);
            }

    @Override
    public void onServerError(ServerException exception) {
        view.showErrorToast(exception.getMessage());
    }

    @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }

            @Override
            public void onInternalError(Throwable e) {
                view.showErrorToast(activity.getString(R.string.network_error));
            }
        });
    }

    public void initForChat(OrderFormView view, String userId, String tag) {
        this.view = view;
        this.chatUser = EaseUserUtils.getUserInfo(userId);
        this.userId = userId;
        if (tag != null && !"".equals(tag)) {
            if (tag.startsWith("http://")) {
                addPhoto(tag);
            } else if (tag.startsWith("file://")) {
                String path = tag.replace("file://", "");
                List<String> paths = new ArrayList<>();
                paths.add(path);
                uploadFiles(paths);
            }
        }
        fetchChatUser(userId);
        fetchExpressCompanies();
        // Requires a non-null chat user; getUserAccount later reports this user's account rather
        // than the field.
        this.userAccount = this.chatUser.getUserAccount();
        fetchAddress(userAccount);
    }

    /**
     * Same tag handling and loading order as initForChat, but the account is passed in and
     * chatUser stays null, so getUserAccount returns this account.
     */
    public void init(OrderCreationActivity view, String userAccount, String userId, String tag) {
        this.view = view;
        this.userId = userId;
        this.userAccount = userAccount;
        if (tag != null && !"".equals(tag)) {
            if (tag.startsWith("http://")) {
                addPhoto(tag);
            } else if (tag.startsWith("file://")) {
                String path = tag.replace("file://", "");
                List<String> paths = new ArrayList<>();
                paths.add(path);
                uploadFiles(paths);
            }
        }
        fetchChatUser(userId);
        fetchExpressCompanies();
        fetchAddress(userAccount);
    }

    /**
     * Each addition re-renders all tags from the whole list.
     */
    final void addPhoto(String filePath) {
        photoPaths.add(filePath);
        view.showTags(photoPaths);
    }

    /**
     * Each progress event either carries a result file name, which is added as a photo, or a file
     * name and percent, shown as dialog text ending in '%'. Both completion and error hide the
     * dialog, and an error also shows a toast.
     */
    public void uploadFiles(List<String> paths) {
        uploadService.download(paths, new ErrorHandlingObserver<ProgressModel>() {
            public void onUploadProgress(ProgressModel progress) {
                if (progress.getResultFileName() != null) {
                    addPhoto(progress.getResultFileName());
                } else {
                    view.showLoadingDialog(activity.getString(R.string.upload_settings, progress.getFileName(), progress.getProgress()) +
                            "%");
                }
            }

            @Override
            public void onNext(ProgressModel progress) {
                onUploadProgress(progress);
            }

            @Override
            public void onError(Throwable e) {
                view.hideDialog();
                view.showErrorToast(activity.getString(R.string.photo_not_uploaded));
            }

            @Override
            public void onCompleted() {
                view.hideDialog();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure. The amount text must be numeric and above
     * 0, so '0' and 'abc' fail while '12.5' passes. An address id must be set and non-zero, and at
     * least one photo must exist.
     */
    public void submit() {
        String total = view.getOrderNo();
        if (!PhoneValidator.isNumeric(total)) {
            view.showErrorToast(activity.getString(R.string.error_order_amount));
        } else if (!(Float.parseFloat(total) > 0)) {
            view.showErrorToast(activity.getString(R.string.error_order_amount));
        } else if (addressId == null) {
            view.showErrorToast(activity.getString(R.string.address_not_exists));
        } else if (addressId == 0) {
            view.showErrorToast(activity.getString(R.string.address_not_exists));
        } else if (photoPaths.size() == 0) {
            view.showErrorToast(activity.getString(R.string.order_proof));
        } else {
            // The note is read back from the view.
            String userId = view.getNote();
            // Creates the order from the amount, account, photo list, invoice id (possibly null),
            // address id, note, the fixed platform string 'android' and the chosen express
            // company; the returned map goes to view.showFields.
            orderService.createOrder(Float.parseFloat(total),
                    userAccount,
                    photoPaths,
                    invoiceId,
                    addressId,
                    "",
                    userId,
                    "android",
                    "",
                    expressCompanyId,
                    new ErrorHandlingSubscriber<Map<String, String>>() {
                        public void onSubmitSuccess(Map<String, String> result) {
                            view.showFields(result);
                        }

                        @Override
                        public void onNext(Map<String, String> result) {
                            onSubmitSuccess(result);
                        }

                        @Override
                        public void onServerError(ServerException e) {
                            view.showErrorToast(e.getMessage());
                        }

                        @Override
                        public void onCompleted() {
                            view.hideLoadingToast();
                        }

                        @Override
                        public void onInternalError(Throwable e) {
                            view.showErrorToast(activity.getString(R.string.network_error));
                        }
                    });
        }
    }

    @Override
    public void pause() {
        // Pause releases the same four services as destroy, and resume restarts none of them.
        orderService.unsubscribe();
        addressService.unsubscribe();
        chatService.unsubscribe();
        uploadService.unsubscribe();
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        orderService.unsubscribe();
        addressService.unsubscribe();
        chatService.unsubscribe();
        uploadService.unsubscribe();
    }

    /**
     * Unlike the auto order screen, this asks for confirmation on every exit; confirming dismisses
     * the dialog and finishes the view.
     */
    public void confirmExit() {
        view.showAlertDialog(activity.getString(R.string.confirm_discard_order), activity.getString(R.string.discard),
                p -> dismissAndFinish(p));
    }

    public String getUserAccount() {
        // Prefers the chat user's account when initForChat set one, otherwise the stored account,
        // which may be null.
        return chatUser == null
                ? (userAccount != null ? userAccount : null)
                : chatUser.getUserAccount();
    }

    public List<String> getPhotoPaths() {
        return photoPaths;
    }

    public String getAddressIdText() {
        // Gives the address id as text, or null when no address or id is set; getInvoiceIdText
        // below does the same for the invoice.
        return address != null
                ? (address.getAddressId() != null ? address.getAddressId().toString() : null)
                : null;
    }

    public String getInvoiceIdText() {
        return invoice != null
                ? (invoice.getInvoiceId() != null ? invoice.getInvoiceId().toString() : null)
                : null;
    }

    /**
     * Replaces the default first company chosen by fetchExpressCompanies.
     */
    public void setExpressCompany(ExpressCompany company) {
        this.expressCompanyId = company.getExpressCompanyId();
    }

    public void setAddress(Address address) {
        this.address = address;
        // Unlike the loading path, this parses the id without a null check, so the address must
        // carry an id whose text is a whole number.
        addressId = Integer.parseInt(address.getAddressId().toString());
        view.showAddress(address);
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
        // An invoice without an id sets invoiceId to null, so submit sends no invoice id, yet the
        // invoice is still stored and shown.
        if (invoice.getInvoiceId() != null) {
            invoiceId = Integer.parseInt(invoice.getInvoiceId().toString());
        } else {
            invoiceId = null;
        }
        view.showInvoice(invoice);
    }
}
