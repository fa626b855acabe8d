/*
 * Drives a voice-call screen. It switches among outgoing, incoming and in-call button layouts,
 * places and answers calls through EMChatManager, and plays a ringback sound or the system
 * ringtone. setupCall must run before startCall, because it sets the incoming flag, the callee
 * name and the user carousel that the click handlers read. Taps go through clickListener to the
 * SDK, and SDK state changes arrive on callStateListener, which schedules the view updates on the
 * main thread. Call outcomes are posted to the EventBus and recorded through MarkPresenter, and
 * the idle, hungUp, callAccepted and selectedFromList flags are shared between the button handlers
 * and the listener.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.easemob.chat.EMCallStateChangeListener;
import com.easemob.chat.EMCallStateChangeListener.CallError;
import com.easemob.chat.EMCallStateChangeListener.CallState;
import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EMServiceNotReadyException;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.listener.ItemTouchListener;
import com.elnotro.android.pei.listener.OnItemClickListener;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.payload.ChatEmptyState;
import com.elnotro.android.pei.payload.ChatNoop;
import com.elnotro.android.pei.payload.StringCountHolder;
import com.elnotro.android.pei.usecase.ChatPresenter;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.util.CallIntents;
import com.elnotro.android.pei.util.SimUtils;
import com.elnotro.android.pei.views.adapter.VoiceTalkAdapter;
import com.elnotro.android.pei.views.presenter.MarkPresenter;
import com.elnotro.android.pei.views.view.CoverFlowListener;
import com.elnotro.android.pei.views.view.CoverFlowView;
import com.elnotro.android.pei.views.view.DialogView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 语音通话view
 */
public class VoiceCallView extends LinearLayout implements DialogView {

  /**
   * Toggled only by the mute button, in step with AudioManager.setMicrophoneMute, to choose the
   * icon and label color on the next tap.
   */
  boolean muted = false;
  /**
   * Toggled by the hands-free button. While it is true, onCallConnected and onCallFailed leave the
   * speakerphone routing alone instead of switching to earpiece mode.
   */
  boolean handsFree = false;
  /**
   * Changed only by setMark. The mark button reads it to decide whether to send markUser with 0 or
   * with 1.
   */
  boolean marked = false;
  /**
   * Set when the local side cancels or hangs up an outgoing call or switches users, and cleared by
   * startCall. onCallFailed reads it to choose which StringCountHolder, if any, to post for an
   * outgoing call.
   */
  boolean hungUp = false;

  /**
   * 是否电话未接
   */
  public boolean idle = true;
  /**
   * 是否接电话
   */
  public boolean callAccepted = false;

  /**
   * true 表示是电话未接或者是没人接
   */
  private boolean pendingCall = true;

  /**
   * 是否显示打标记
   */
  private boolean showMark = false;

  /**
   * Index of the shown user after showChatUsers has possibly reversed chatUsers, so it can differ
   * from the index passed in.
   */
  private int selectedIndex = 0;

  /**
   * 表示否是来电状态
   */
  boolean incoming;

  /**
   * Set when the target is changed through the carousel. For an outgoing call ended that way,
   * onCallFailed posts one StringCountHolder with a second argument of 1 and then clears this
   * flag.
   */
  public boolean selectedFromList = false;

  public ImageButton narrowButton;
  /**
   * 用户只有一个时，显示用户头像
   */
  private CircleImageView oneUserHead;
  /**
   * 用户只有一个时，显示用户昵称
   */
  private TextView oneUserNick;
  /**
   * 拨打真实电话
   */
  public ImageButton realPhoneButton;
  /**
   * 点击开始通话
   */
  public ImageButton callTalkButton;
  /**
   * 等带接听的按钮
   */
  public ImageButton waitingAnswerButton;
  /**
   * 挂断电话
   */
  public ImageButton hangUpButton;
  /**
   * 等待接听和关闭通话的状态信息
   */
  public TextView callInfo;
  /**
   * 通话计时
   */
  Chronometer callTimer;

  /**
   * Rebuilt on every showChatUsers call. The carousel listeners turn a position into a NetChatUser
   * through it, so they must not fire before it is set.
   */
  VoiceTalkAdapter chatAdapter;
  /**
   * 当前显示的用户
   */
  NetChatUser currentUser;
  /**
   * 当前聊天用户的聊天名称
   */
  public String chatUserName;
  /**
   * Holds the same list object the caller passed in. showChatUsers may reverse it in place, so the
   * caller sees the new order too.
   */
  List<NetChatUser> chatUsers;

  /**
   * Reused while it is on screen. showAlertDialog builds a new one only when none exists or the
   * previous one is no longer showing.
   */
  protected cn.pedant.SweetAlert.SweetAlertDialog alertDialog;
  /**
   * 铃音
   */
  protected Ringtone ringtone;
  /**
   * Created anew for each outgoing start with room for one stream. streamId refers to the looping
   * ringback stream played on it.
   */
  protected SoundPool soundPool;
  /**
   * Added to EMChatManager by every constructor and removed in onDetachedFromWindow.
   */
  protected EMCallStateChangeListener callStateListener;
  protected AudioManager audioManager;
  /**
   * 播放等待接听声音的ID
   */
  int streamId;
  /**
   * Sample ID from SoundPool.load for the outgoing ringback, played by playRingbackSound.
   */
  protected int soundId;
  TextView markLabel;
  TextView handsFreeLabel;
  TextView muteLabel;

  private Context context;
  private View rootView;
  /**
   * 用户只有一个时的用户信息布局
   */
  private LinearLayout oneUserLayout;
  private RelativeLayout narrowLayout;
  /**
   * 等待接听和关闭通话的状态布局
   */
  private LinearLayout cancelTalkLayout;
  private LinearLayout waitingAnswerLayout;
  /**
   * 接听通话按钮
   */
  private LinearLayout callTalkLayout;
  /**
   * 挂断和麦克风按钮
   */
  private LinearLayout talkingLayout;
  /**
   * 打标记按钮
   */
  private LinearLayout markLayout;
  /**
   * 点击后挂断电话
   */
  private ImageButton comingOffButton;
  /**
   * 点击后接听来电通话
   */
  private ImageButton comingOnButton;
  /**
   * 来电时的按钮
   */
  private LinearLayout comingCallLayout;
  ImageButton handsFreeButton;
  private ImageButton markButton;
  ImageButton muteButton;
  private TextView storeLabel;

  /**
   * Records call results with submitMark and user marks with markUser. It is bound to this view
   * and the callee in setupCall.
   */
  MarkPresenter callLogger;
  CoverFlowView headGallery;
  ChatPresenter chatPresenter;
  /**
   * All three constructors do the same setup in the same order. Field initializers such as
   * clickListener and coverFlowListener run after super() and before this body, so initViews can
   * attach them. The SDK listener is registered before any button exists that could start a call.
   */
  public VoiceCallView(Context context) {
    super(context);
    this.context = context;
    audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    callLogger = new MarkPresenter(context);
    registerCallListener();
    initViews();
  }

  public VoiceCallView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    callLogger = new MarkPresenter(context);
    registerCallListener();
    initViews();
  }

  public VoiceCallView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    callLogger = new MarkPresenter(context);
    registerCallListener();
    initViews();
  }

  /**
   * Inflates the layout into this view, finds each child, attaches the shared clickListener to the
   * call buttons and warns when the device is not on Wi-Fi. It runs from the constructors, before
   * setupCall or setIncomingCall, so incoming still holds its default false here.
   */
  private void initViews() {
    int userRole = BaseApplication.getInstance().getUserRole();
    // Only role 2 makes the mark layout visible. For other roles its visibility stays as inflated.
    if (userRole == 2) {
      showMark = true;
    }
    rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_voice_call, this);
    ButterKnife.bind(this, rootView);

    headGallery = (CoverFlowView) findViewById(R.id.gallery_head);
    headGallery.setOrientation(2);
    oneUserLayout = (LinearLayout) findViewById(R.id.ll_one_user);
    oneUserHead = (CircleImageView) findViewById(R.id.iv_user_head_one);
    oneUserNick = (TextView) findViewById(R.id.tv_nick_one);
    narrowLayout = (RelativeLayout) findViewById(R.id.ll_narrow);
    narrowButton = (ImageButton)findViewById(R.id.ib_narrow);
    realPhoneButton = (ImageButton)findViewById(R.id.ib_call_real_phone);
    if (!incoming) realPhoneButton.setVisibility(View.VISIBLE);
    callInfo = (TextView)findViewById(R.id.tv_call_info);
    storeLabel = (TextView)findViewById(R.id.tv_call_store);
    waitingAnswerLayout = (LinearLayout)findViewById(R.id.ll_waiting_answer);
    cancelTalkLayout = (LinearLayout)findViewById(R.id.ll_cancel_talk);
    callTalkLayout = (LinearLayout)findViewById(R.id.ll_call_talk);
    callTalkButton = (ImageButton)findViewById(R.id.iv_call_talk);
    comingCallLayout = (LinearLayout)findViewById(R.id.ll_coming_call);
    talkingLayout = (LinearLayout)findViewById(R.id.ll_talking);
    comingOffButton = (ImageButton)findViewById(R.id.iv_coming_off);
    comingOnButton = (ImageButton)findViewById(R.id.iv_coming_on);
    handsFreeButton = (ImageButton)findViewById(R.id.iv_hands_free);
    handsFreeLabel = (TextView)findViewById(R.id.tv_hands_free);
    hangUpButton = (ImageButton)findViewById(R.id.iv_hung_up);
    markLayout = (LinearLayout)findViewById(R.id.ll_mark);
    if (showMark) {
      markLayout.setVisibility(VISIBLE);
    }
    markButton = (ImageButton)findViewById(R.id.iv_mark);
    muteButton = (ImageButton)findViewById(R.id.iv_mute);
    muteLabel = (TextView)findViewById(R.id.tv_mute);
    waitingAnswerButton = (ImageButton)findViewById(R.id.iv_waiting_answer);
    callTimer = (Chronometer)findViewById(R.id.chronometer);
    markButton.setOnClickListener(clickListener);
    markLabel = (TextView)findViewById(R.id.tv_mark);
    comingOffButton.setOnClickListener(clickListener);
    comingOnButton.setOnClickListener(clickListener);
    handsFreeButton.setOnClickListener(clickListener);
    hangUpButton.setOnClickListener(clickListener);
    muteButton.setOnClickListener(clickListener);
    waitingAnswerButton.setOnClickListener(clickListener);
    callTalkButton.setOnClickListener(clickListener);
    // Dialing needs a current user with a mobile number. During a call the user must confirm
    // first, and endCall2 runs before callRealPhone so the SDK call is ended before the dial
    // confirmation appears.
    realPhoneButton.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (currentUser != null && currentUser.getChatMobile() != null) {
          if (!idle) {
            showAlertDialog(getResources().getString(R.string.calling_on_status),
                getResources().getString(R.string.end_now_talk),
                sweetAlertDialog -> {
                  sweetAlertDialog.dismiss();
                  callInfo.setText("");
                  endCall2();
                  callRealPhone(currentUser.getChatMobile(),
                      currentUser.getChatUserName());
                });
          } else {

            callRealPhone(currentUser.getChatMobile(), currentUser.getChatUserName());
          }
        }

      }
    });
    /**
     * 如果手机不是在wi-fi的环境下，就提示用户
     */
    int i = getNetworkType();
    // getNetworkType returns 1 only for Wi-Fi, so a mobile network, a cmnet network and no
    // connection at all each show the warning toast.
    if (i != 1) {
      showErrorToast(getResources().getString(R.string.not_wifi));
    }
    headGallery.setCoverFlowListener(coverFlowListener);

    headGallery.addOnItemTouchListener(itemTouchListener);
    // Returning true consumes the touch while a call is active, so the carousel cannot be moved
    // until the user confirms ending the call. When idle, the event passes on to the carousel.
    headGallery.setOnTouchListener(new OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        if (!idle) {
          showAlertDialog(getResources().getString(R.string.calling_on_status),
              getResources().getString(R.string.end_now_talk),
              sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                callInfo.setText(R.string.close_talk);
                endCall2();
              });
          return true;
        }
        return false;
      }
    });
  }

  /**
   * 挂断当前通话
   */
  RecyclerView.OnItemTouchListener itemTouchListener =
      new ItemTouchListener(getContext(), new OnItemClickListener() {
        @Override public void onItemClick(View view, int position) {
          // Only the wrapped NetChatUser is null-checked. The adapter item for the position is
          // expected to exist.
          currentUser = chatAdapter.getItem(position).getNetChatUser();
          if (currentUser != null) {
            callInfo.setText(
                getResources().getString(R.string.close_talk));
            endCall2();
            hungUp = true;
            selectedFromList = true;
            headGallery.selectItem(position);
            chatUserName = currentUser.getChatUserName();
            setCallState(4);
          }
        }
      });
//  选中用户时结束当前通话
  CoverFlowListener coverFlowListener = new CoverFlowListener() {
    @Override public void onItemSelected(int position) {
      currentUser = chatAdapter.getItem(position).getNetChatUser();
      callInfo.setText("");
      endCall2();
      hungUp = true;
      selectedFromList = true;
      chatUserName = currentUser.getChatUserName();
      setCallState(4);
    }

    @Override public void onItemClicked(int position) {

    }
  };
//  切换显示的用户
  CoverFlowListener pageListener = new CoverFlowListener() {
    @Override public void onItemSelected(int position) {

    }

    @Override public void onItemClicked(int position) {

          currentUser = chatAdapter.getItem(position).getNetChatUser();
          if (currentUser != null) {
            callInfo.setText(
                getResources().getString(R.string.no_talk));
            if (position == chatUsers.size() - 1) {
              headGallery.selectItem(chatUsers.size());
            }
            chatUserName = currentUser.getChatUserName();
            setCallState(4);
          }
      }
  };
//  按钮监听,
  OnClickListener clickListener = new OnClickListener() {
    @Override public void onClick(View v) {
      int id = v.getId();
      // Rejects an incoming call. The ringtone stops first, a failure of rejectCall is only
      // logged, and an empty StringCountHolder is posted in any case.
      if (id == R.id.iv_coming_off) {
        if (ringtone != null) ringtone.stop();
        try {
          EMChatManager.getInstance().rejectCall();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // A mark with duration 0 and last argument 1 is recorded only when the call is incoming.
        if (incoming) {
          callLogger.submitMark(chatUserName,
              "", 0, 1);
        }
        EventBus.getInstance().post(new StringCountHolder(""));
      } else if (id == R.id.iv_coming_on) {
        //点击接听
        if (ringtone != null) ringtone.stop();
        // The UI switches to the talking layout and starts the timer before answerCall. If
        // answering throws, the in-call layout stays and an empty StringCountHolder is posted.
        setCallState(3);
        EventBus.getInstance().post(new ChatEmptyState());
        callTimer.setVisibility(View.VISIBLE);
        callTimer.setBase(SystemClock.elapsedRealtime());
        // 开始计时
        callTimer.start();
        callInfo.setText(getResources().getString(R.string.in_the_call));
        try {
          EMChatManager.getInstance().answerCall();
        } catch (Exception e) {
          e.printStackTrace();
          EventBus.getInstance().post(new StringCountHolder(""));
        }
        // Leaves the ringtone mode that startCall set for incoming calls and routes audio to the
        // earpiece in communication mode.
        setEarpieceMode();
      } else if (id == R.id.iv_hands_free) {
        //点击免提
        if (handsFree){
          handsFreeButton.setImageResource(R.drawable.ic_hands_free_off);
          handsFreeLabel.setTextColor(Color.parseColor("#fefefe"));
          setEarpieceMode();
          handsFree = false;
        } else {
          handsFreeButton.setImageResource(R.drawable.ic_hands_free_on);
          handsFreeLabel.setTextColor(Color.parseColor("#ffff8800"));
          setSpeakerMode();
          handsFree = true;
        }
      } else if (id == R.id.iv_hung_up) {
        //点击挂断
        if (soundPool != null) {
          soundPool.stop(streamId);
        }
        callInfo.setText(getResources().getString(R.string.close_talk));
        EventBus.getInstance().post(new StringCountHolder(callTimer.getText().toString()));
        if (incoming) {
          EventBus.getInstance().post(new ChatNoop());
          callLogger.submitMark(chatUserName, "",
              parseCallSeconds(callTimer.getText().toString()), 0);
        } else {
          hungUp = true;
        }
        callTimer.stop();
        try {
          EMChatManager.getInstance().endCall();
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else if (id == R.id.iv_mute) {
        //点击静音
        if (muted) {
          muteButton.setImageResource(R.drawable.ic_mute_off);
          muteLabel.setTextColor(Color.parseColor("#fefefe"));
          audioManager.setMicrophoneMute(false);
          muted = false;
        } else {
          muteButton.setImageResource(R.drawable.ic_mute_on);
          muteLabel.setTextColor(Color.parseColor("#ffff8800"));
          audioManager.setMicrophoneMute(true);
          muted = true;
        }
      } else if (id == R.id.iv_waiting_answer) {
        // Cancels an outgoing call that is still ringing. hungUp is set so the later DISCONNECTED
        // handling does not post the unanswered event for this call.
        if (soundPool != null) {
          soundPool.stop(streamId);
        }
        hungUp = true;
        try {
          EMChatManager.getInstance().endCall();
        } catch (Exception e) {
          e.printStackTrace();
        }
        EventBus.getInstance().post(new StringCountHolder(""));
      } else if (id == R.id.iv_call_talk) {
        startCall();
      } else if (id == R.id.iv_mark) {
        // Sends the opposite of the current mark. marked itself changes only when the presenter
        // later calls setMark, while the label color changes at once.
        if (marked) {
          callLogger.markUser(0, chatUserName);
          markLabel.setTextColor(Color.parseColor("#fefefe"));
        } else {
          callLogger.markUser(1, chatUserName);
          markLabel.setTextColor(Color.parseColor("#ffff8800"));
        }
      }
    }
  };

  /**
   * 开始通话
   */
  public void startCall() {
    // For an outgoing call, loads the ringback and places the call. For an incoming call, shows
    // the answer buttons and plays the default ringtone over the speaker. idle and pendingCall are
    // cleared only when the method does not return early.
    audioManager.setMicrophoneMute(false);
    hungUp = false;
    if (!incoming) {
      callTimer.setVisibility(GONE);
      // SoundPool.load is asynchronous, so playback is scheduled 200 ms later instead of starting
      // at once. startRingback then stores the returned stream ID.
      soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
      soundId = soundPool.load(getContext(),
          R.raw.outgoing, 1);
      AndroidSchedulers.mainThread().
          createWorker().
          schedule(() -> startRingback(), 200, TimeUnit.MILLISECONDS);
      try {
        // setCallState(1) runs only if makeVoiceCall does not throw. If the service is not ready,
        // a toast is shown, the ringback is stopped and the view stays idle.
        EMChatManager.getInstance().makeVoiceCall(chatUserName);
        setCallState(1);
      } catch (EMServiceNotReadyException e) {
        e.printStackTrace();
        AndroidSchedulers.mainThread().
            createWorker().
            schedule(() -> showNotYetConnectedToast());
        scheduleDelayedCall();
        return;
      }
    } else {
      callInfo.setText(getResources().getString(R.string.waiting_for_call));
      setCallState(2);
      Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
      // The ringtone plays in ringtone mode over the speakerphone. Answering or connecting later
      // switches to earpiece mode unless hands-free is on.
      audioManager.setMode(AudioManager.MODE_RINGTONE);
      audioManager.setSpeakerphoneOn(true);
      ringtone = RingtoneManager.getRingtone(context, ringUri);
      if (ringtone != null) ringtone.play();
    }
    idle = false;
    pendingCall = false;
  }
//  设置通话状态
  public void setCallState(int id) {
    switch (id) {
      case 1:
        waitingAnswerLayout.setVisibility(VISIBLE);
        cancelTalkLayout.setVisibility(VISIBLE);
        callTalkLayout.setVisibility(GONE);
        comingCallLayout.setVisibility(GONE);
        talkingLayout.setVisibility(GONE);
        break;
      case 2:
        waitingAnswerLayout.setVisibility(GONE);
        comingCallLayout.setVisibility(VISIBLE);
        talkingLayout.setVisibility(GONE);
        break;
      case 3:
        waitingAnswerLayout.setVisibility(GONE);
        comingCallLayout.setVisibility(GONE);
        talkingLayout.setVisibility(VISIBLE);
        break;
      case 4:
        waitingAnswerLayout.setVisibility(VISIBLE);
        cancelTalkLayout.setVisibility(GONE);
        callTalkLayout.setVisibility(VISIBLE);
        comingCallLayout.setVisibility(GONE);
        talkingLayout.setVisibility(GONE);

        break;
    }
  }

  public void showChatUsers(int index, NetChatUser currentUser1, List<NetChatUser> chatUsers1) {
    // For lists of two or more users, currentUser is replaced again by pageListener from the
    // adapter item at the chosen index.
    this.currentUser = currentUser1;
    this.chatUsers = chatUsers1;

    // With a single user, the carousel is hidden behind an empty adapter and the avatar and
    // nickname come straight from the one list entry.
    if (chatUsers.size() == 1) {
      chatAdapter = new VoiceTalkAdapter(getContext(), new ArrayList<NetChatUser>());
      headGallery.setAdapter(chatAdapter);
      headGallery.setVisibility(GONE);
      oneUserLayout.setVisibility(VISIBLE);
      if (chatUsers.get(0).getChatAvatar() == null) {
        oneUserHead.setImageResource(R.drawable.ic_chat_default_head);
      } else {
        // ImageLoader is set up with the default configuration for this context before the avatar
        // URL is displayed.
        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);
        imageLoader.init(config);
        imageLoader.displayImage(chatUsers.get(0).getChatAvatar(), oneUserHead);
      }
      if (chatUsers.get(0).getChatNickName() != null) {
        oneUserNick.setText(chatUsers.get(0).getChatNickName());
      }

    } else {
      headGallery.setVisibility(VISIBLE);
      oneUserLayout.setVisibility(GONE);
      this.selectedIndex = index;
      if (chatUsers.size() >= 3) {
        // Keeps the selected user away from the end of the list. For example, with 5 users and
        // index 4, 4 > 5 - 3 = 2, so the list is reversed and the index becomes 5 - 4 - 1 = 0.
        // With 5 users and index 2, nothing changes.
        if (this.selectedIndex > chatUsers.size() - 3) {
          Collections.reverse(chatUsers);
          this.selectedIndex = chatUsers.size() - this.selectedIndex - 1;
        }
      } else if (chatUsers.size() == 2 && this.selectedIndex == 1) {
        // 只有2个元素，点击的是第二个元素 1
        Collections.reverse(chatUsers);
        this.selectedIndex = 0;
      }

      chatAdapter = new VoiceTalkAdapter(getContext(), chatUsers);
      headGallery.setAdapter(chatAdapter);
      // Scrolls first and then calls pageListener by hand, so the initial user is chosen without
      // firing coverFlowListener, which would end a call.
      headGallery.scrollToPosition(this.selectedIndex);
      pageListener.onItemClicked(this.selectedIndex);
      chatAdapter.notifyDataSetChanged();
    }
  }


  /**
   * 初始化通话界面
   */
  public void setupCall(ChatPresenter chatPresenter1, String otherUserName,
      List<NetChatUser> chatUsers1, boolean incoming) {
    // Must run before startCall, since it fixes incoming, the callee name and the current user.
    // The loop takes the first user whose chat name equals otherUserName. If none matches, index 0
    // is used and currentUser keeps its previous value until showChatUsers replaces it.
    this.incoming = incoming;
    pendingCall = true;
    //设置昵称，头像
    //获取当前用户信息
    chatUserName = otherUserName;
    chatUsers = chatUsers1;
    int selectedIndex = 0;
    for (int i = 0; i < chatUsers.size(); i++) {
      if(chatUsers.get(i).getChatUserName().equals(otherUserName)) {
        currentUser = chatUsers.get(i);
        selectedIndex = i;
        break;
      }
    }
    showChatUsers(selectedIndex, currentUser, chatUsers);

    // The store name is shown only for role 1 and only when the callee's user info has one.
    // Otherwise the label becomes INVISIBLE and keeps its space in the layout.
    EaseUser user = EaseUserUtils.getUserInfo(otherUserName);
    int role = BaseApplication.getInstance().getUserRole();
    if (role == 1) {
      if (user.getStoreName() != null) {
        setStore(user.getStoreName());
      } else {
        storeLabel.setVisibility(INVISIBLE);
      }
    } else {
      storeLabel.setVisibility(INVISIBLE);
    }
    callLogger.attachView(this, chatPresenter1, otherUserName, incoming);

  }
//  拨打真实电话
  public void callRealPhone(final String mobile, final String userName) {

    // A ready SIM is required. After confirmation, role 1 users first send a chat message through
    // chatPresenter with retry, and the dial intent starts right after that call rather than in
    // the subscriber.
    if (SimUtils.isSimReady()) {
      showAlertDialog(getResources().getString(R.string.call_real_phone),
          getResources().getString(R.string.start_call_phone),
          sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            if (BaseApplication.getInstance().getUserRole() == 1) {
              chatPresenter.sendChatWithRetry("", userName, null, 0, 6,
                  new ErrorHandlingSubscriber<Void>() {
                    @Override public void onNext(Void aVoid) {
                      super.onNext(aVoid);
                    }

                    @Override public void onCompleted() {
                      super.onCompleted();
                    }

                    @Override public void onServerError(ServerException e) {
                      super.onServerError(e);
                    }

                    @Override public void onInternalError(Throwable ex) {
                      super.onInternalError(ex);
                    }
                  });
            }
            context.startActivity(CallIntents.callIntent(mobile));
          });
    } else {
      showErrorToast(context.getString(R.string.no_use_network_operators));
    }
  }

  /**
   * Marks the view as incoming without running setupCall. setupCall overwrites the flag with its
   * own argument.
   */
  public void setIncomingCall() {
    incoming = true;
  }
  /**
   * 注册环信通话监听
   */
  void registerCallListener() {
    // onCallStateChanged only updates idle and callAccepted, then schedules the matching method on
    // the main-thread scheduler, because those methods change views and the timer.
    callStateListener = new EMCallStateChangeListener() {
      /**
       * 正在呼叫通话连接
       * */
      final void onConnecting() {
        callInfo.setText(getResources().getString(R.string.connect_building));
      }
      /**
       * 连接已建立，等待对方接听
       * */
      final void onWaitingForAnswer() {
        callInfo.setText(getResources().getString(R.string.waiting_for_answer));
      }
      /**
       * 电话接通，开始计时
       * */
      final void onCallConnected() {
        // Any exception from stopping the ringback is ignored, so the connected layout and timer
        // still appear.
        try {
          if (soundPool != null) soundPool.stop(streamId);
        } catch (Exception localException) {
        }
        if (!handsFree) {
          setEarpieceMode();
        }
        setCallState(3);
        EventBus.getInstance().post(new ChatEmptyState());
        callTimer.setVisibility(VISIBLE);
        callTimer.setBase(SystemClock.elapsedRealtime());
        // 开始计时
        callTimer.start();
        callInfo.setText(getResources().getString(R.string.in_the_call));
      }

      // Runs for every DISCONNECTED callback, whether the call failed, was rejected or ended
      // normally. It resets audio and shows layout 4, posts the call-end event, maps the error to
      // status text and a mark, and finally schedules stopRingAndFade.
      final void onCallFailed(CallError reason) {
        if (ringtone != null) ringtone.stop();
        if (soundPool != null) soundPool.stop(streamId);
        if (!handsFree) {
          setEarpieceMode();
        }
        setCallState(4);
        // Incoming calls always post an empty StringCountHolder. Outgoing calls post one with 1
        // when the local side did not hang up, and otherwise only when the end came from a
        // carousel switch.
        if (incoming) {
          EventBus.getInstance().post(new StringCountHolder(""));
        } else if (!hungUp) {
          EventBus.getInstance().post(new StringCountHolder("", 1));
          hungUp = false;
        } else {
          if (selectedFromList) {
            EventBus.getInstance().post(new StringCountHolder("", 1));
            selectedFromList = false;
          }
        }
        callTimer.stop();
        // REJECTED and ERROR_NORESPONSE reuse the busy text. Marks with codes 4 and 3 are sent
        // only for outgoing calls, code 2 only for incoming ones.
        if (reason == CallError.REJECTED) {
          callInfo.setText(getResources().getString(R.string.other_party_busy));
        } else if (reason == CallError.ERROR_TRANSPORT) {
          callInfo.setText(R.string.connection_failure);
        } else if (reason == CallError.ERROR_INAVAILABLE) {
          callInfo.setText(R.string.other_party_is_not_online);
          if (!incoming) {
            callLogger.submitMark("", chatUserName, 0, 4);
          }
        } else if (reason == CallError.ERROR_BUSY) {
          callInfo.setText(R.string.other_party_busy);
          if (!incoming) {
            callLogger.submitMark("", chatUserName, 0, 3);
          }
        } else if (reason == CallError.ERROR_NORESPONSE) {
          callInfo.setText(R.string.other_party_busy);
          if (incoming) {
            callLogger.submitMark(chatUserName, "", 0, 2);
          }
        } else if (callAccepted) {
          if (incoming) {
            callLogger.submitMark(chatUserName,
                "", parseCallSeconds(callTimer.getText().toString()),
                0);
          } else {
            callTimer.setVisibility(INVISIBLE);
            callInfo.setText(R.string.no_talk);
          }
          callAccepted = false;
        }
        scheduleDelayedCall();
      }

      @Override public void onCallStateChanged(CallState callState, CallError reason) {
        switch (callState) {
          case CONNECTING: // 正在连接对方
            idle = false;
            AndroidSchedulers.mainThread().createWorker().schedule(() -> onConnecting());
            break;
          case CONNECTED: // 连接已建立
            idle = false;
            AndroidSchedulers.mainThread().createWorker().schedule(() -> onWaitingForAnswer());
            break;
          case ACCEPTED: //电话接通成功
            idle = false;
            callAccepted = true;
            AndroidSchedulers.mainThread().createWorker().schedule(() -> onCallConnected());
            break;
          case DISCONNNECTED: // 电话断了
            idle = true;
            AndroidSchedulers.mainThread().createWorker().schedule(() -> onCallFailed(reason));
            break;
          default:
            break;
        }
      }
    };
    // Registered once per view instance in the constructors and paired with the removal in
    // onDetachedFromWindow.
    EMChatManager.getInstance().addCallStateChangeListener(callStateListener);
  }

  /**
   * Turns the speaker off only if it is on, then selects communication mode. A null audioManager
   * is skipped and any exception is only logged.
   */
  protected void setEarpieceMode() {
    try {
      if (audioManager != null) {
        if (audioManager.isSpeakerphoneOn()) audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Same routing as setEarpieceMode but with the speaker on. It is reached from the hands-free
   * button.
   */
  protected void setSpeakerMode() {
    try {
      if (!audioManager.isSpeakerphoneOn()) audioManager.setSpeakerphoneOn(true);
      audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns the SoundPool stream ID, or -1 if anything throws, for example when soundPool is null.
   * It plays soundId looped (-1) at volume 0.3 on both channels with priority 1 and normal rate.
   * SoundPool.play itself returns 0 when the sample is not ready.
   */
  public int playRingbackSound() {
    int streamId = -1;
    try {
      float audioMaxVolumn = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
      float volumnRatio =
          audioManager.getStreamVolume(AudioManager.STREAM_RING) / audioMaxVolumn;
      audioManager.setMode(AudioManager.MODE_RINGTONE);
      audioManager.setSpeakerphoneOn(false);
      streamId =
          soundPool.play(soundId, 0.3F, 0.3F, 1, -1, 1.0F); //播放声音
    } catch (Exception localException) {
    }
    return streamId;
  }

  /**
   * Ends the SDK call for UI actions other than the hang-up button. It stops ringback and timer
   * and marks the view idle at once instead of waiting for DISCONNECTED. It always sets callInfo
   * to the close-talk text, replacing any text a caller set just before.
   */
  public void endCall2() {
    if (soundPool != null) {
      soundPool.stop(streamId);
    }
    callTimer.stop();
    callInfo.setText(getResources().getString(R.string.close_talk));
    try {
      EMChatManager.getInstance().endCall();
    } catch (Exception e) {
      e.printStackTrace();
    }
    idle = true;
  }

  /**
   * Called by the presenter. 1 means marked, and any other value unmarked. The icon follows, and
   * the next mark-button tap sends the opposite state.
   */
  @Override public void setMark(int mark) {
    if (mark == 1) {
      marked = true;
      markButton.setImageResource(R.drawable.ic_call_mark_on);
    } else {
      marked = false;
      markButton.setImageResource(R.drawable.ic_call_mark_off);
    }
  }

  public void setStore(String storeName) {
    storeLabel.setText(storeName);
  }

  @Override protected void onAnimationEnd() {
    super.onAnimationEnd();
  }

  /**
   * A view taken off the screen no longer follows calls, so it reports no call end to the bus.
   */
  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    EMChatManager.getInstance().removeCallStateChangeListener(callStateListener);
  }

  /**
   * 解析通话时间
   */
  private int parseCallSeconds(String time) {
    String[] times = time.split(":");
    int minutes = Integer.parseInt(times[0]);
    int seconds = Integer.parseInt(times[1]);
    return seconds + minutes * 60;
  }

  /**
   * Runs stopRingAndFade on the main thread 200 ms later. It is called after a failed call start
   * and after every disconnect.
   */
  final void scheduleDelayedCall() {
    AndroidSchedulers.mainThread().
        createWorker().
        schedule(() -> stopRingAndFade(), 200, TimeUnit.MILLISECONDS);
  }

  final void showNotYetConnectedToast() {
    showErrorToast(getResources().getString(R.string.not_yet_connected));
  }

  final void startRingback() {
    // Stores the ID in the field so the hang-up, cancel and disconnect paths stop this exact
    // stream.
    streamId = playRingbackSound();
  }

  /**
   * Stops the stored ringback stream if a pool exists. streamId keeps its last value, and stopping
   * a stream that already ended has no effect.
   */
  final void stopRingAndFade() {
    if (soundPool != null) {
      soundPool.stop(streamId);
    }
    AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
    localAlphaAnimation.setDuration(800L);
  }

  /**
   * 是否是网络连接
   * 0：网络无连接 1：wifi连接 2：非wifi连接 3：cmnet连接
   */
  public int getNetworkType() {
    // A mobile network with null or empty extra info falls through and returns 0, the same as no
    // connection. "cmnet" is matched case-insensitively. Network types other than mobile or Wi-Fi
    // also return 0.
    int netType = 0;
    ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context
        .CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
    if (networkInfo == null) {
      return netType;
    }
    int nType = networkInfo.getType();
    if (nType == ConnectivityManager.TYPE_MOBILE) {
      String extraInfo = networkInfo.getExtraInfo();
      if (extraInfo != null && !"".equals(extraInfo)) {
        if (extraInfo.toLowerCase().equals("cmnet")) {
          netType = 3;
        } else {
          netType = 2;
        }
      }
    } else if (nType == ConnectivityManager.TYPE_WIFI) {
      netType = 1;
    }
    return netType;
  }

  /**
   * False from startCall or the CONNECTING, CONNECTED and ACCEPTED callbacks until DISCONNECTED or
   * endCall2 sets it true again.
   */
  public boolean isIdle() {
    return idle;
  }

  /**
   * Of the DialogView methods, only the error toast and the alert dialogs do anything here. The
   * loading, error and success dialog methods are left empty.
   */
  @Override public void showLoadingToast(String content, boolean cancelable) {

  }

  @Override public void showErrorToast(String content) {
    Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
  }

  @Override public void showErrorDialog(String title, String message, DialogInterface.OnDismissListener onDismissListener) {

  }

  @Override public void showSuccessDialog(String title, String message, DialogInterface.OnDismissListener onDismissListener) {

  }

  @Override public void showLoadingDialog(String content) {

  }

  @Override public void hideLoadingToast() {

  }

  @Override public void hideDialog() {

  }

  public NetChatUser getCurrentUser() {
    return currentUser;
  }

  @Override
  public void showAlertDialog(String title, String content, cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener listener) {
    // Uses the shared confirm text, so callers only give title, content and the confirm action.
    showAlertDialog(title, content, getResources().getString(R.string.base_ensure), listener);
  }

  @Override public void showAlertDialog(String title, String content, String ok, cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener listener) {

    // A dialog already on screen is reused, so a second request replaces its text and confirm
    // listener instead of stacking a new dialog.
    if (alertDialog == null || !alertDialog.isShowing()) {
      alertDialog = new cn.pedant.SweetAlert.SweetAlertDialog(getContext()).setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
    }
    alertDialog.changeAlertType(cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE);
    alertDialog.setContentText(content)
        .setTitleText(title)
        .setConfirmText(ok)
        .setConfirmClickListener(listener);
    // The cancel button appears only when a confirm listener is given, and tapping it just
    // dismisses the dialog.
    if (listener != null) {
      alertDialog.setCancelText(getResources().getString(R.string.base_cancel)).showCancelButton(true);
    } else {
      alertDialog.showCancelButton(false);
    }

    if (!alertDialog.isShowing()) alertDialog.show();
    // Clears any dismiss listener after each show, so earlier callers' dismiss callbacks do not
    // carry over to a reused dialog.
    alertDialog.setOnDismissListener(null);
  }

}
