/*
 * Builds the popup's content: a header naming the store, call and favorite buttons, a fast-order
 * button and the RecyclerView of chat users. While inflating, it writes the error, loading and
 * no-content views and the adapter into ChatUsersController, which uses them later. bindStore
 * picks the header text and the active buttons from the store map. Call taps go out as
 * CallRequestEvent on EventBus for the controller, and favorite taps call the controller's
 * services and post a LongRangeHolder with the store id. The back key and the back button both
 * slide the content out, which ends by dismissing the popup.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.payload.CallRequestEvent;
import com.elnotro.android.pei.payload.LongRangeHolder;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ChatUsersPopupView extends FrameLayout {
    View contentView;
    ImageButton storeCallButton, favButton;
    TextView storeNameView;
    LinearLayout callLayout;
    Context context;
    LinearLayout orderLayout, favLayout;
    final ChatUsersController owner;

    public ChatUsersPopupView(ChatUsersController owner, Context context) {
        super(context);
        this.owner = owner;
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflates into this FrameLayout with attachToRoot true, so the findViewById calls below
        // search the inflated layout.
        LayoutInflater.from(owner.activity).inflate(R.layout.popup_chat_users, this, true);
        RecyclerView usersView = (RecyclerView) findViewById(R.id.rv_chat_user);
        findViewById(R.id.btn_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                slideOut();
            }
        });
        // These assignments give the controller its state views; showUsers dereferences them, so
        // it needs this view to be built first.
        owner.errorView = (ErrorView) findViewById(R.id.error_view);
        owner.loadingView = (LoadingView) findViewById(R.id.loading_view);
        owner.noContentView = (NoContentView) findViewById(R.id.no_content);
        contentView = findViewById(R.id.ll_content);
        storeNameView = (TextView) findViewById(R.id.tv_store_name);
        storeCallButton = (ImageButton) findViewById(R.id.ib_store_call);
        callLayout = (LinearLayout) findViewById(R.id.ll_button);
        orderLayout = (LinearLayout) findViewById(R.id.ll_order);
        favLayout = (LinearLayout) findViewById(R.id.ll_fav);
        favButton = (ImageButton) findViewById(R.id.ib_store_fav);
        // The favorite and order sections are visible only when the app's user role equals 1.
        if (BaseApplication.getInstance().getUserRole() == 1) {
            favLayout.setVisibility(VISIBLE);
            orderLayout.setVisibility(VISIBLE);
        } else {
            favLayout.setVisibility(GONE);
            orderLayout.setVisibility(GONE);
        }

        findViewById(R.id.ib_fast_order).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is null after a dismiss, so taps then do nothing; otherwise it
                // receives the controller's current store map.
                if (owner.selectListener != null) {
                    owner.selectListener.onUserSelected(owner.storeInfo);
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(owner.activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        usersView.setLayoutManager(manager);
        owner.adapter = new ChatUsersAdapter(owner, owner.activity);
        usersView.setAdapter(owner.adapter);
    }

    /**
     * Places the content one screen width to the right, off screen, then animates it back to its
     * resting place over 300 ms.
     */
    final void slideIn() {
        contentView.setTranslationX(ViewUtils.getScreenWidth(owner.activity));
        contentView.animate().translationX(0).setDuration(300).withEndAction(null);
    }

    /**
     * Starts from the resting place and moves one screen width right over 300 ms; the popup is
     * dismissed only when the animation ends, so the slide stays visible.
     */
    final void slideOut() {
        contentView.setTranslationX(0);
        contentView.animate().translationX(ViewUtils.getScreenWidth(owner.activity)).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                owner.popupWindow.dismiss();
            }
        });
    }

    /**
     * A null store or the titles 7pei7Inquiry and 7pei7Service hide the call buttons and show the
     * title itself. Otherwise userType decides: standard shows userName with no call, repairdepot
     * shows factoryName with a call that refuses an empty storePhone, and any other type shows
     * storeName with a call and the favorite toggle.
     */
    public void bindStore(final Map<String, String> store) {
        if (store == null || owner.title.equals("7pei7Inquiry") || owner.title.equals("7pei7Service")) {
            callLayout.setVisibility(GONE);
            storeNameView.setText(owner.title);
        } else {
            // Comparing from the literal side keeps a missing userType from throwing; such a store
            // falls to the last branch.
            if ("standard".equals(store.get("userType"))) {
                storeNameView.setText(store.get("userName"));
                callLayout.setVisibility(GONE);
            } else if ("repairdepot".equals(store.get("userType"))) {
                storeNameView.setText(store.get("factoryName"));
                callLayout.setVisibility(View.VISIBLE);
                storeCallButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phone = store.get("storePhone");
                        if (TextUtils.isEmpty(phone)) {
                            Toast.makeText(context, context.getString(R.string.err_phone), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The event carries a null user id, the store phone and userName; the
                        // controller's bus subscription turns it into a confirm dialog.
                        CallRequestEvent request = new CallRequestEvent(null, store.get("storePhone"), store.get("userName"));
                        EventBus.getInstance().post(request);
                    }
                });
            } else {
                storeNameView.setText(store.get("storeName"));
                // The call button for other store types is wired without an empty-phone check.
                callLayout.setVisibility(View.VISIBLE);
                storeCallButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CallRequestEvent request = new CallRequestEvent(null, store.get("storePhone"), store.get("userName"));
                        EventBus.getInstance().post(request);
                    }
                });

                // Example: a favoriteId of 42 starts the toggle selected, while a missing key or
                // the text null leaves it unselected.
                if (store.get("favoriteId") != null && !store.get("favoriteId").equals("null")) {
                    favButton.setSelected(true);
                } else {
                    favButton.setSelected(false);
                }
                //fav & unfav
                favButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The button's selected state stands for the favorite state, so one tap
                        // either removes by favoriteId or adds by storeId.
                        if (view.isSelected()) {//remove fav
                            List<Long> ids = new ArrayList<Long>();
                            // favoriteId and storeId must parse as longs; Long.valueOf throws
                            // NumberFormatException for a missing key or non-numeric text.
                            ids.add(Long.valueOf(owner.storeInfo.get("favoriteId")));
                            owner.favoriteRemoveService.deleteItems(ids, new ErrorHandlingSubscriber() {
                                // On success the key is removed so a later bindStore of the same
                                // map shows the button unselected, and a LongRangeHolder is posted
                                // with the store id and a null second value.
                                void onRemoved(Void result) {
                                    view.setSelected(false);
                                    owner.storeInfo.remove("favoriteId");
                                    EventBus.getInstance().post(new LongRangeHolder(Long.valueOf(owner.storeInfo.get("storeId")), null));
                                }

                                // Errors only show a toast; the button keeps its old state, so the
                                // tap can be repeated.
                                @Override
                                public void onInternalError(Throwable error) {
                                    Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(Object o) {
                                    onRemoved((Void) o);
                                }

                                @Override
                                public void onServerError(ServerException error) {
                                    Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {//add fav
                            owner.favoriteAddService.fetchTime(Long.valueOf(owner.storeInfo.get("storeId")),
                                    new ErrorHandlingSubscriber() {
                                        // The new id is stored as text under favoriteId so the
                                        // next tap on this button can remove it.
                                        void onAdded(Long favorite) {
                                            view.setSelected(true);
                                            owner.storeInfo.put("favoriteId", String.valueOf(favorite));
                                            EventBus.getInstance().post(new LongRangeHolder(Long.valueOf(owner.storeInfo.get("storeId")), favorite));
                                        }

                                        @Override
                                        public void onInternalError(Throwable error) {
                                            Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onNext(Object o) {
                                            onAdded((Long) o);
                                        }

                                        @Override
                                        public void onServerError(ServerException error) {
                                            Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    }
                });
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            slideOut();
            result = true;
        } else {
            result = super.dispatchKeyEvent(event);
        }
        return result;
    }
}
