/*
 * Shows a one-to-one chat in a reversed RecyclerView and builds text, voice and image messages
 * from the input menu, camera or gallery. New messages go to the host's ChatActionListener, which
 * sends them; only a resend goes straight to EMChatManager. The fragment also switches the screen
 * between the message list and an in-app voice call view. EventBus events drive that switch:
 * onResume subscribes to them and onPause unregisters them. A newInstance overload must run init
 * first, which stores the peer name, presenter and flags and builds the extend menu; onCreateView
 * registers that menu, and the host then calls setData, setChatFragmentListener and
 * initFreeTalkData.
 */
package com.elnotro.android.pei.chat.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.PathUtil;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseFragment;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.chat.EaseUI;
import com.elnotro.android.pei.chat.adapter.MessageAdapter;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.chat.model.ChatMenuItem;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.chat.widget.CallPopView;
import com.elnotro.android.pei.chat.widget.ChatExtendMenu;
import com.elnotro.android.pei.chat.widget.ChatInputMenu;
import com.elnotro.android.pei.chat.widget.VoiceRecorderView;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.payload.ChatEmptyState;
import com.elnotro.android.pei.payload.ChatPlaceholder;
import com.elnotro.android.pei.payload.ChatUserHolder;
import com.elnotro.android.pei.payload.IntCodeHolder;
import com.elnotro.android.pei.payload.MessageHolder;
import com.elnotro.android.pei.payload.StringCountHolder;
import com.elnotro.android.pei.usecase.ChatPresenter;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.util.AppUtils;
import com.elnotro.android.pei.util.CallIntents;
import com.elnotro.android.pei.util.CameraIntentFactory;
import com.elnotro.android.pei.util.SimUtils;
import com.elnotro.android.pei.util.ViewUtils;
import com.elnotro.android.pei.views.ImageViewActivity;
import com.elnotro.android.pei.views.SafeLinearLayoutManager;
import com.elnotro.android.pei.views.VoiceCallView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;

public class ChatFragment extends BaseFragment {


    /**
     * Request codes for startActivityForResult; onActivityResult reacts only to CAMERA and LOCAL.
     */
    protected static final int REQUEST_CODE_CAMERA = 1;
    protected static final int REQUEST_CODE_LOCAL = 2;

    protected static final int REQUEST_CODE_TALK = 3;

    /**
     * Kept as a field because the copy popup's click listener is built once and reused, so it must
     * read whichever message was long-pressed last.
     */
    EMMessage currentOpMsg; //当前操作的message

    /**
     * Same list reference the adapter displays; setData can supply it before the view exists, in
     * which case onCreateView hands it to the adapter.
     */
    private List<EMMessage> messages;

    /**
     * Built by every init overload and read once in onCreateView, so items added later through
     * registerExtendedMenu never reach the input menu.
     */
    protected List<ChatMenuItem> menuItems;
    protected ChatActionListener chatFragmentListener;

    String toChatUsername;
    protected File cameraFile;
    protected RecyclerView lvMsg;
    protected SwipeRefreshLayout layoutRefresh;
    protected MessageAdapter msgAdapter;

    protected ChatInputMenu inputMenu;
    protected VoiceRecorderView voiceRecorderView;
    protected View messageView;
    protected VoiceCallView voiceCallView;

    /**
     * True for a call started by the other side; it decides whether returnFragment sends a call
     * summary text or posts ChatPlaceholder.
     */
    private boolean isComingPhone = false;

    /**
     * When true, onCreateView hides the input menu so the chat becomes read-only.
     */
    private boolean isDisable = false;

    /**
     * When true, initFreeTalkData starts an outgoing voice call as soon as call data arrives.
     */
    private boolean isActiveCall = false;

    CallPopView callPopView;
    SafeLinearLayoutManager layoutManager;


    PopupWindow popupWindow;

    /**
     * Loaded in onCreateView and loaded again in startRealPhoneCall; may be null for an unknown
     * name.
     */
    EaseUser user;


    /**
     * Each overload creates the fragment and calls the matching init; flags it does not take keep
     * their default false.
     */
    public static ChatFragment newInstance(String toChatUsername, ChatPresenter chatPresenter, boolean isComingPhone, boolean isActiveCall) {
        ChatFragment ChatFragment = new ChatFragment();
        ChatFragment.init(toChatUsername, chatPresenter, isComingPhone, isActiveCall);
        return ChatFragment;
    }

    public static ChatFragment newInstance(String toChatUsername) {
        ChatFragment ChatFragment = new ChatFragment();
        ChatFragment.init(toChatUsername);
        return ChatFragment;
    }

    public static ChatFragment newInstance(String toChatUsername, ChatPresenter chatPresenter) {
        ChatFragment ChatFragment = new ChatFragment();
        ChatFragment.init(toChatUsername, chatPresenter);
        return ChatFragment;
    }

    public static ChatFragment newInstance(String toChatUsername, ChatPresenter chatPresenter, boolean isDisable) {
        ChatFragment ChatFragment = new ChatFragment();
        ChatFragment.init(toChatUsername, chatPresenter, isDisable);
        return ChatFragment;
    }

    /**
     * Null when the single-argument newInstance is used; startRealPhoneCall and initFreeTalkData
     * pass it on.
     */
    private ChatPresenter getChatUserCase;

    /**
     * Observables are kept in fields so onPause can unregister the same instances that onResume
     * registered.
     */
    private Observable<MessageHolder> chatPicEvent;

    private Observable<StringCountHolder> endTalkEvent;

    /**
     * Builds a gallery of every image message in the conversation. Position counts only image
     * messages: for [text, image A, text, image B], a tap on B gives position 1. Position stays 0
     * if the tapped message is not found.
     */
    final void onPicEvent(MessageHolder event) {
        EMMessage emMessage = event.getMessage();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<Map<String, String>> headers = new ArrayList<>();
        int position = 0;
        int i =0;
        for (int index = 0; index <= messages.size()-1; index++) {
            EMMessage message = messages.get(index);
            if (message.getType().equals(EMMessage.Type.IMAGE)) {
                // Checked before i is incremented, so position is the message's index within the
                // image-only list.
                if (message.equals(emMessage)) {
                    position = i;
                }
                FileMessageBody imageBody = (FileMessageBody) message.getBody();
                // A local file is preferred and needs no header; otherwise the remote URL is used
                // with its share-secret header.
                if(new File(imageBody.getLocalUrl()).exists()){
                    data.add("file://" + imageBody.getLocalUrl());
                    // A null entry keeps headers index-aligned with data, so the viewer pairs
                    // entry n of both lists.
                    headers.add(null);
                }else{
                    data.add(imageBody.getRemoteUrl());
                    Map<String, String> header = new HashMap<>();
                    header.put("share-secret", imageBody.getSecret());
                    headers.add(header);
                }
                i++;
            }
        }

        Intent intent = new Intent(getActivity(), ImageViewActivity.class);
        intent.putExtra("extra_user_id", toChatUsername);
        intent.putExtra("photo_uri", data);
        intent.putExtra("headers", headers);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Sent messages slide in from the right and received ones from the left; showSendMessage and
     * showReceivedMessage swap the animator before notifying.
     */
    private RecyclerView.ItemAnimator leftAnimator,rightAnimator;

    private long animDuration = 200;


    @Override
    protected int getRootViewId() {
        return R.layout.fragment_chat;
    }


    @Override
    protected String getFragmentName() {
        return null;
    }

    private boolean isUserNull = false;

    /**
     * Menu ids route clicks in extendMenuItemClickListener: 2 picks from the gallery, 1 takes a
     * photo, 5 places a phone call.
     */
    public void init(String toChatUsername, ChatPresenter chatPresenter, boolean isComingPhone,boolean isActiveCall) {

        this.getChatUserCase = chatPresenter;
        this.toChatUsername = toChatUsername;
        this.isComingPhone = isComingPhone;
        this.isActiveCall = isActiveCall;
        this.menuItems = new ArrayList<>();
        this.menuItems.add(new ChatMenuItem(2, R.drawable.ic_pic, R.string.attach_picture));
        this.menuItems.add(new ChatMenuItem(1, R.drawable.ic_take_pic, R.string.attach_take_pic));
        this.menuItems.add(new ChatMenuItem(5, R.drawable.ic_chat_phone, R.string.chat_phone));
    }

    /**
     * Leaves the presenter null, so startRealPhoneCall and initFreeTalkData cannot use their
     * presenter calls for fragments built this way.
     */
    public void init(String toChatUsername) {
        this.toChatUsername = toChatUsername;
        this.menuItems = new ArrayList<>();
        this.menuItems.add(new ChatMenuItem(2, R.drawable.ic_pic, R.string.attach_picture));
        this.menuItems.add(new ChatMenuItem(1, R.drawable.ic_take_pic, R.string.attach_take_pic));
        this.menuItems.add(new ChatMenuItem(5, R.drawable.ic_chat_phone, R.string.chat_phone));
    }
    public void init(String toChatUsername, ChatPresenter chatPresenter) {
        this.getChatUserCase = chatPresenter;
        this.toChatUsername = toChatUsername;
        this.menuItems = new ArrayList<>();
        this.menuItems.add(new ChatMenuItem(2, R.drawable.ic_pic, R.string.attach_picture));
        this.menuItems.add(new ChatMenuItem(1, R.drawable.ic_take_pic, R.string.attach_take_pic));
        this.menuItems.add(new ChatMenuItem(5, R.drawable.ic_chat_phone, R.string.chat_phone));
    }

    public void init(String toChatUsername, ChatPresenter chatPresenter, boolean isDisable) {
        this.getChatUserCase = chatPresenter;
        this.toChatUsername = toChatUsername;
        this.isDisable = isDisable;
        this.menuItems = new ArrayList<>();
        this.menuItems.add(new ChatMenuItem(2, R.drawable.ic_pic, R.string.attach_picture));
        this.menuItems.add(new ChatMenuItem(1, R.drawable.ic_take_pic, R.string.attach_take_pic));
        this.menuItems.add(new ChatMenuItem(5, R.drawable.ic_chat_phone, R.string.chat_phone));

    }

    /**
     * The host listener gets the first chance at each click and consumes it by returning true;
     * otherwise the switch below handles it, and an unknown id does nothing.
     */
    protected ChatExtendMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener = new ChatExtendMenu.EaseChatExtendMenuItemClickListener() {

        @Override
        public void onClick(int itemId, View view) {
            if (chatFragmentListener != null) {
                if (chatFragmentListener.onExtendMenuItemClick(itemId, view)) {
                    return;
                }
            }
            switch (itemId) {
                case 1:
                    selectPicFromCamera();
                    break;
                case 2:
                    selectPicFromLocal();
                    break;
                case 4:
                    // The voice call needs the user list that initFreeTalkData stores; before that
                    // call, only an error toast appears.
                    if (talkUserList == null) {
                        showErrorToast(getString(R.string.no_user_be_used));
                        return;
                    }
                    ViewUtils.hideSoftInput(getActivity(), voiceCallView);
                    startCallPhone();
                    break;
                case 5:
                    // For this one fixed chat name, a fixed number is dialled instead of looking
                    // up the user's mobile.
                    if (toChatUsername.equals("info_center")) {
                        startActivity(CallIntents.dialIntent("4000000000"));
                    } else if (voiceCallView.idle) {
                        startRealPhoneCall();
                    } else {
                        showAlertDialog(getResources().getString(R.string.calling_on_status), getResources().getString(R.string.end_now_talk), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                voiceCallView.callInfo.setText("");
                                callPopView.setVisibility(View.GONE);
                                finishCall();
                                startRealPhoneCall();
                            }
                        });
                    }
                    break;
            }
        }
    };


    public void finishCall(){
        voiceCallView.endCall2();
    }

    /**
     * Read only at the end of onCreateView together with isComingPhone, so it has an effect only
     * if called before the view is created.
     */
    public void setUserNull(){
        this.isUserNull = true;
    }

    /**
     * Incoming-call layout: hides the list and input, shows the call view and pop bar, and starts
     * ringing. It also sets isComingPhone, so a later returnFragment posts ChatPlaceholder instead
     * of sending a summary text.
     */
    public void initComingCall() {
        this.isComingPhone = true;
        messageView.setVisibility(View.GONE);
        inputMenu.setVisibility(View.GONE);
        inputMenu.disableVoiceButton();
        voiceCallView.setVisibility(View.VISIBLE);
        callPopView.setVisibility(View.VISIBLE);
        voiceCallView.setIncomingCall();
        voiceCallView.startCall();
    }

    /**
     * Outgoing-call layout; posts IntCodeHolder(1), the same code the pop bar click posts when the
     * call view is shown again. IntCodeHolder(2) is posted whenever the list returns.
     */
    final void startCallPhone() {
        messageView.setVisibility(View.GONE);
        inputMenu.setVisibility(View.GONE);
        inputMenu.disableVoiceButton();
        voiceCallView.setVisibility(View.VISIBLE);
        callPopView.setVisibility(View.VISIBLE);
        EventBus.getInstance().post(new IntCodeHolder(1));
    }

    /**
     * Handles a call-end event. A count of 0 restores the chat layout and, for an outgoing call,
     * sends either the talk-time text or the no-answer text. A non-zero count leaves the layout
     * alone, sends the talk-time text only if the call was accepted, and posts ChatUserHolder when
     * the call was with a different user than this chat. In both cases the pop bar is reset.
     */
    final void returnFragment(StringCountHolder event) {
        if (event.getCount() == 0) {
            voiceCallView.setVisibility(View.GONE);
            messageView.setVisibility(View.VISIBLE);
            inputMenu.setVisibility(View.VISIBLE);
            inputMenu.hideExtendMenuContainer();
            callPopView.setVisibility(View.GONE);
            inputMenu.enableVoiceButton();

            if (!isComingPhone) {
                if (voiceCallView.callAccepted) {
                    // The summary appends the chronometer's displayed text; if the chronometer
                    // shows 02:15, the sent text is the cloud_talk_time string followed by 02:15.
                    sendTextMessage(getString(R.string.cloud_talk_time) + callPopView.chronometer.getText().toString());
                } else {
                    sendTextMessage(getString(R.string.free_talk_no_answer));
                }
            } else {
                EventBus.getInstance().post(new ChatPlaceholder());
            }
            EventBus.getInstance().post(new IntCodeHolder(2));
        } else {
            if (!isComingPhone) {
                if (voiceCallView.callAccepted) {
                    sendTextMessage(getString(R.string.cloud_talk_time) + callPopView.chronometer.getText().toString());
                }
                callPopView.setVisibility(View.GONE);
                if (!voiceCallView.getCurrentUser().getChatUserName().equals(toChatUsername)) {
                    EventBus.getInstance().post(new ChatUserHolder(voiceCallView.getCurrentUser()));
                }
            }
        }
        // Resetting the base and showing the status text again means the next startTime counts
        // from zero with the connecting label hidden.
        callPopView.chronometer.stop();
        callPopView.chronometer.setBase(SystemClock.elapsedRealtime());
        callPopView.chronometer.setVisibility(View.GONE);
        callPopView.tvStatus.setText(getString(R.string.short_connect_building));
        callPopView.tvStatus.setVisibility(View.VISIBLE);
    }


    private Observable<ChatEmptyState> startTimeEvent;

    /**
     * Runs when ChatEmptyState arrives; the call duration, and so the summary text in
     * returnFragment, is measured from this moment.
     */
    final void startTime(ChatEmptyState event) {
        callPopView.tvStatus.setVisibility(View.GONE);
        callPopView.chronometer.setVisibility(View.VISIBLE);
        callPopView.chronometer.setBase(SystemClock.elapsedRealtime());
        callPopView.chronometer.start();
    }

    /**
     * The order matters: views and the adapter are set up first, then menu items and listeners.
     * The isDisable and incoming-call steps come last because they touch inputMenu and
     * voiceCallView.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {

        messageView = rootView.findViewById(R.id.message_view);
        voiceCallView = (VoiceCallView) rootView.findViewById(R.id.voice_call_view);
        callPopView = (CallPopView) rootView.findViewById(R.id.cpv_call_pop);

        leftAnimator = new SlideInLeftAnimator();
        leftAnimator.setAddDuration(animDuration);

        rightAnimator = new SlideInRightAnimator();
        rightAnimator.setAddDuration(animDuration);


        voiceRecorderView = (VoiceRecorderView) rootView.findViewById(R.id.voice_recorder);
        lvMsg = (RecyclerView) rootView.findViewById(R.id.lv_msg);
        layoutManager = new SafeLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A reversed layout draws adapter position 0 at the bottom, which is why the show methods
        // insert at and scroll to position 0.
        layoutManager.setReverseLayout(true);
        lvMsg.setLayoutManager(layoutManager);
        layoutRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.layout_swipe_refresh);
        msgAdapter = new MessageAdapter(getActivity());
        if (messages != null) {
            msgAdapter.setData(messages);
        }
        lvMsg.setAdapter(msgAdapter);
        inputMenu = (ChatInputMenu) rootView.findViewById(R.id.input_menu);
        // menuItems must already be filled here, so init or registerExtendedMenu has to run before
        // the view is created.
        for (ChatMenuItem item : menuItems) {
            inputMenu.registerExtendMenuItem(item.getMenuName(), item.getMenuIcon(), item.getMenuId(), extendMenuItemClickListener);
        }
        inputMenu.setChatInputMenuListener(new ChatInputMenu.ChatInputMenuListener() {

            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // The recorder handles the press-and-hold gesture and reports the file path and
                // length once recording finishes.
                return voiceRecorderView.onPressToSpeakBtnTouch(v, event, new VoiceRecorderView.EaseVoiceRecorderCallback() {

                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                        sendVoiceMessage(voiceFilePath, voiceTimeLength);
                    }
                });
            }
        });
        layoutRefresh.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        // Pull-to-refresh asks the host to load older messages; the host must call
        // onLoadingMoreComplete to stop the spinner.
        layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                if (chatFragmentListener != null) {
                    chatFragmentListener.loadMore();
                }
            }
        });
        msgAdapter.setItemClickListener(new MessageAdapter.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                if (chatFragmentListener != null) {
                    chatFragmentListener.onMessageBubbleClick(message);
                }
                // Returns false whatever the host does with the click.
                return false;
            }

            @Override
            public void onResendClick(EMMessage message) {

                // A resend bypasses the host listener and goes straight to the chat manager; a
                // failure is only printed.
                try {
                    EMChatManager.getInstance().sendMessage(message);
                } catch (EaseMobException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBubbleLongClick(EMMessage message, View view) {
                currentOpMsg = message;

                // Only text messages can be copied; text messages whose msgtype attribute holds a
                // track object with order_id or goods_id are excluded.
                boolean isShowCopy = message.getType() == EMMessage.Type.TXT;

                if (isShowCopy) {
                    try {
                        JSONObject jsonStatus = message.getJSONObjectAttribute("msgtype");
                        JSONObject goods = null;
                        if (jsonStatus != null) {
                            goods = jsonStatus.getJSONObject("track");
                            if (goods != null) {
                                if (goods.has("order_id")) {
                                    isShowCopy = false;
                                } else if (goods.has("goods_id")) {
                                    isShowCopy = false;
                                } else {
                                    isShowCopy = true;
                                }
                            } else {
                                isShowCopy = true;
                            }
                        } else {
                            isShowCopy = true;
                        }
                    } catch (Exception e) {
                        isShowCopy = true;
                    }

                }

                if (isShowCopy) {
                    // The popup is created on first use and reused afterwards; its click copies
                    // currentOpMsg, not the message captured at creation.
                    if (popupWindow == null) {
                        TextView textView = new TextView(getActivity());
                        textView.setText(getActivity().getString(R.string.copy));
                        textView.setTextColor(getActivity().getResources().getColor(R.color.font_gray));
                        textView.setBackgroundResource(R.drawable.bg_white_r);
                        textView.setGravity(Gravity.CENTER);

                        popupWindow = new PopupWindow(textView, getActivity().getResources().getDimensionPixelSize(R.dimen.dp_60), getActivity().getResources().getDimensionPixelSize(R.dimen.dp_32));
                        // A background drawable is set so that, together with setFocusable, a
                        // touch outside the popup dismisses it.
                        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                        popupWindow.setFocusable(true);

                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setText(((TextMessageBody) currentOpMsg.getBody()).getMessage());
                                popupWindow.dismiss();
                            }
                        });

                    }


                    // The x offset centres the 60dp popup on the bubble: half the bubble width
                    // minus 30dp. With a 300px bubble and dp_30 at 90px, x is 150 minus 90, which
                    // is 60. The y offset lifts it by the bubble height plus its own 32dp so it
                    // sits above the bubble.
                    popupWindow.showAsDropDown(view, view.getWidth() / 2 - getActivity().getResources().getDimensionPixelSize(R.dimen.dp_30), -(view.getHeight() + getActivity().getResources().getDimensionPixelSize(R.dimen.dp_32)));
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentListener != null) {
                    chatFragmentListener.onAvatarClick(username);
                }
            }
        });

        // 隐藏软键盘
        lvMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard and extend menu on any touch; returning false lets the
                // RecyclerView still scroll.
                ViewUtils.hideSoftInput(getActivity(), v);
                inputMenu.hideExtendMenuContainer();
                return false;
            }
        });


        // Shrinks the call view back to the chat. The pop bar stays visible while a call is active
        // so the user can reopen the call from it.
        voiceCallView.narrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceCallView.setVisibility(View.GONE);
                messageView.setVisibility(View.VISIBLE);
                inputMenu.hideExtendMenuContainer();
                inputMenu.setVisibility(View.VISIBLE);
                if (voiceCallView.isIdle()) {
                    callPopView.setVisibility(View.GONE);
                }
                EventBus.getInstance().post(new IntCodeHolder(2));
            }
        });
        // Reopens the full call view from the pop bar and posts the same code as startCallPhone.
        callPopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceCallView.setVisibility(View.VISIBLE);
                messageView.setVisibility(View.GONE);
                inputMenu.setVisibility(View.GONE);
                EventBus.getInstance().post(new IntCodeHolder(1));
            }
        });

            if(isDisable){
                inputMenu.hideExtendMenuContainer();
                inputMenu.setVisibility(View.GONE);
            }

            // user may be null for an unknown name; startRealPhoneCall reads it again once loaded.
            user = EaseUserUtils.getUserInfo(toChatUsername);
            // An incoming call from an unknown user sets the call view's user name directly before
            // starting, since initFreeTalkData may not supply it.
            if(isUserNull && isComingPhone){
                voiceCallView.chatUserName = toChatUsername;
                this.initComingCall();
            }
        }


    /**
     * Implemented by the host: it sends every message this fragment creates and may take over menu
     * and bubble clicks.
     */
    public interface ChatActionListener {


        /**
         * 点击头像
         *
         * @param username
         */
        void onAvatarClick(String username);

        void loadMore();

        void sendMessage(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        boolean onMessageBubbleClick(EMMessage message);
    }

    /**
     * The camera writes to cameraFile through EXTRA_OUTPUT, so that result is read from the file,
     * not the intent; a gallery pick arrives as the intent's data URI.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) { // capture new image
                if (cameraFile != null && cameraFile.exists())
                    sendImageMessage(cameraFile.getAbsolutePath());
            } else if (requestCode == REQUEST_CODE_LOCAL) { // send local image
                if (data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        sendPicByUri(selectedImage);
                    }
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener means messages created after detach are dropped, since every send
        // path checks it for null.
        chatFragmentListener = null;
    }

    /**
     * Returns the input menu's answer, so the host should only finish when this returns false.
     */
    public boolean onBackPressed() {
        return inputMenu.onBackPressed();
    }

    public void onLoadingMoreComplete() {
        layoutRefresh.setRefreshing(false);
    }


    /**
     * Unregisters the three event classes, so call and picture events are handled only while the
     * fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        EaseUI.getInstance().popActivity(getActivity());
        EventBus.getInstance().unregisterClass(MessageHolder.class, chatPicEvent);
        EventBus.getInstance().unregisterClass(StringCountHolder.class, endTalkEvent);
        EventBus.getInstance().unregisterClass(ChatEmptyState.class, startTimeEvent);

    }

    @Override
    public void onResume() {
        super.onResume();
        EaseUI.getInstance().pushActivity(getActivity());

        chatPicEvent = EventBus.getInstance().observeClass(MessageHolder.class);
        chatPicEvent.subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onPicEvent((MessageHolder) o);
            }
        });

        endTalkEvent = EventBus.getInstance().observeClass(StringCountHolder.class);
        endTalkEvent.subscribe(new Action1() {
            @Override
            public void call(Object o) {
                returnFragment((StringCountHolder) o);
            }
        });

        startTimeEvent = EventBus.getInstance().observeClass(ChatEmptyState.class);
        startTimeEvent.subscribe(new Action1() {
            @Override
            public void call(Object o) {
                startTime((ChatEmptyState) o);
            }
        });
    }


    public void refresh() {
        if (msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 拍照获取图片
     */
    protected void selectPicFromCamera() {

        // The capture is abandoned with a toast if the camera permission is missing or no SD card
        // is mounted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), getString(R.string.no_permission_camera), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!AppUtils.isSdCardMounted()) {
            Toast.makeText(getActivity(), R.string.sd_card_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }

        // The file name joins the current chat user and the current time in milliseconds, so each
        // capture gets a new file.
        cameraFile = new File(PathUtil.getInstance().getImagePath(), EMChatManager.getInstance().getCurrentUser()
                + System.currentTimeMillis() + ".jpg");
        // Creates the image directory if needed, so the camera app can write the file.
        cameraFile.getParentFile().mkdirs();
        startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(cameraFile)), REQUEST_CODE_CAMERA);
    }

    /**
     * 从图库获取图片
     */
    protected void selectPicFromLocal() {
        startActivityForResult(CameraIntentFactory.pickImageIntent(), REQUEST_CODE_LOCAL);
    }

    /**
     * 发送语音
     *
     * @param filePath
     * @param length
     */
    protected void sendVoiceMessage(String filePath, int length) {

        // Each send helper only builds the message; it is sent only if a listener is attached,
        // otherwise it is silently dropped.
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, toChatUsername);
        if (chatFragmentListener != null) {
            chatFragmentListener.sendMessage(message);
        }
    }

    /**
     * 发送文本消息
     *
     * @param content message content
     */
    protected void sendTextMessage(String content) {

        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (chatFragmentListener != null) {
            chatFragmentListener.sendMessage(message);
        }

    }

    /**
     * 发送图片消息
     * @param imagePath
     */
    protected void sendImageMessage(String imagePath) {
        EMMessage message = EMMessage.createImageSendMessage(imagePath, false, toChatUsername);
        if (chatFragmentListener != null) {
            chatFragmentListener.sendMessage(message);
        }
    }

    /**
     * Resolves a picked image URI to a file path, first through the media store DATA column, then
     * by treating the URI path as a file when the query returns no cursor.
     */
    protected void sendPicByUri(Uri selectedImage) {

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), getString(R.string.no_permission_storage), Toast.LENGTH_SHORT).show();
            return;
        }

        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor != null) {
            String picturePath = null;
            try {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    picturePath = cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
            // A null path and the literal text "null" are both treated as no file found.
            if (picturePath == null || picturePath.equals("null")) {
                Toast toast = Toast.makeText(getActivity(), R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendImageMessage(picturePath);
        } else {
            // Reached when the resolver returns no cursor; the URI's own path is then tried as a
            // file.
            File file = new File(selectedImage.getPath());
            if (!file.exists()) {
                Toast toast = Toast.makeText(getActivity(), R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;

            }
            sendImageMessage(file.getAbsolutePath());
        }

    }


    /**
     * 设置聊天事件监听器
     *
     * @param chatFragmentListener
     */
    public void setChatFragmentListener(ChatActionListener chatFragmentListener) {
        this.chatFragmentListener = chatFragmentListener;
    }

    /**
     * Keeps the list reference and refreshes the adapter only if the view already exists;
     * otherwise onCreateView applies it.
     */
    public void setData(List<EMMessage> messages) {
        this.messages = messages;
        if (msgAdapter != null) {
            msgAdapter.setData(messages);
            msgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends to the list built by init, so it must run after newInstance and before onCreateView
     * to show up in the menu.
     */
    public void registerExtendedMenu(List<ChatMenuItem> menuItems) {
        this.menuItems.addAll(menuItems);
    }

    /**
     * True when no voice call is in progress.
     */
    public boolean returnCallingState() {
        return voiceCallView.idle;
    }

    /**
     * Updates only this field; the call view keeps whatever user name it was set up with.
     */
    public void setChatUserName(String name) {
        toChatUsername = name;
    }

    /**
     * Reloads the user so a late-loaded contact is found, checks for a usable SIM, and confirms
     * with the user's mobile shown. After confirmation it sends a chat through the presenter and
     * places the call only when that completes; the CALL_PHONE permission is checked at that
     * point.
     */
    public void startRealPhoneCall() {
        user = EaseUserUtils.getUserInfo(toChatUsername);
        if (user == null) {
            showErrorToast(getString(R.string.no_user_be_used));
            return;
        }
        if (SimUtils.isSimReady()) {
            showAlertDialog(getResources().getString(R.string.call_real_phone),user.getChatMobile(), new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    getChatUserCase.sendChatWithRetry("", toChatUsername, null, 0, 6, new ErrorHandlingSubscriber<Void>() {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();

                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                showErrorToast(getString(R.string.err_no_call_phone_permission));
                                return;
                            }
                            startActivity(CallIntents.callIntent(user.getChatMobile()));
                        }
                    });
                }
            });
        } else {
            showErrorToast(getString(R.string.no_use_network_operators));
        }
    }


    /**
     * Assumes the new message is already at index 0 of the shared list; only that row is inserted
     * and animated from the right.
     */
    public void showSendMessage(){
        lvMsg.setItemAnimator(rightAnimator);
        msgAdapter.notifyItemInserted(0);
        lvMsg.scrollToPosition(0);
    }

    /**
     * The whole list is refreshed, since received messages may arrive in any number; the left
     * animator is set before notifying so it applies.
     */
    public void showReceivedMessage(){
        lvMsg.setItemAnimator(leftAnimator);
        msgAdapter.notifyDataSetChanged();
        lvMsg.scrollToPosition(0);
    }


    /**
     * Set only by initFreeTalkData; the voice call menu item refuses to start while it is null.
     */
    List<NetChatUser> talkUserList;

    /**
     * Needs the view created, since it configures voiceCallView. It then starts an outgoing call
     * if isActiveCall is set and runs the incoming-call layout if isComingPhone is set; both run
     * if both flags are true.
     */
    public void initFreeTalkData(List<NetChatUser> chatUsers) {
        this.talkUserList = chatUsers;
        voiceCallView.setupCall(getChatUserCase,toChatUsername,chatUsers,isComingPhone);
        if (isActiveCall) {
            this.startCallPhone();
        }
        if (isComingPhone) {
            this.initComingCall();
        }
    }
}
