/*
 * Plays a chat voice message from its local file and drives the speaker icon animation and the
 * unheard marker for one message row. Three static fields are shared by every helper, so only one
 * voice plays at a time. play() reads them to either stop the current voice, when the same message
 * is tapped again, or stop another message's voice before starting this one. playVoice() builds a
 * MediaPlayer, routes audio by the speaker setting and marks received messages as read and
 * listened. stopPlayVoice() stops the animation and the player, whether it is called from a tap or
 * from the completion listener.
 */
package com.elnotro.android.pei.chat.widget.chatrow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VoiceMessageBody;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.chat.EaseUI;

import java.io.File;

/**
 * 用来显示和播放语音消息类。
 * 本地的语音消息也会用这个来显示。网络的通过下载到本地，然后直接播放
 *
 */
public class ChatVoiceHelper {

    /**
     * Shared across all instances: set to true just before start() and reset by stopPlayVoice.
     */
    public static boolean isPlaying = false;
    /**
     * The helper whose voice is playing; play() calls stopPlayVoice on it rather than on this, so
     * the other row's player and icon are the ones stopped.
     */
    public static ChatVoiceHelper currentVoiceHelper = null;
    /**
     * Id of the message being played, set early in playVoice and cleared by stopPlayVoice; play()
     * compares it with this message to choose between toggling off and switching.
     */
    public static String playMsgId;

    EMMessage message;
    /**
     * Assigned only in showAnimation, so stopPlayVoice relies on playback having started through
     * playVoice.
     */
    AnimationDrawable voiceAnimation = null;
    MediaPlayer mediaPlayer = null;
    ImageView voiceIconView;

    View statusView;
    Context context;
    private EMMessage.ChatType chatType;
    
    public ChatVoiceHelper(Context context, EMMessage message, ImageView voiceIconView, View statusView) {
        this.context = context;
        this.message = message;
        this.statusView = statusView;
        this.voiceIconView = voiceIconView;

        // Kept so playVoice can tell single chats, which get a read ack, from group chats and chat
        // rooms.
        chatType = message.getChatType();
    }

    private void showAnimation() {
        // start animation
        if (message.direct == EMMessage.Direct.RECEIVE) {
            voiceIconView.setImageResource(R.drawable.voice_from_icon);
        } else {
            voiceIconView.setImageResource(R.drawable.voice_to_icon);
        }

        // The cast requires both voice drawables to be animation drawables; any other drawable
        // type throws ClassCastException here.
        voiceAnimation = (AnimationDrawable) voiceIconView.getDrawable();
        voiceAnimation.start();
    }

    /**
     * 若正在播放本条语音则停止，否则先停止正在播放的语音，再播放本条
     */
    public void play() {
        String st2 = context.getResources().getString(R.string.Is_download_voice_click_later);
        // Example: with message A playing, tapping A again stops A and returns; tapping B stops A
        // and then falls through to start B.
        if (isPlaying) {
            if (playMsgId != null && playMsgId.equals(message.getMsgId())) {
                currentVoiceHelper.stopPlayVoice();
                return ;
            } else {
                currentVoiceHelper.stopPlayVoice();
            }
        }

        VoiceMessageBody voiceBody = (VoiceMessageBody) message.getBody();
        String localPath = voiceBody.getLocalUrl();
        // Sent messages play straight from their local path; playVoice itself returns quietly if
        // that file is gone.
        if (message.direct == EMMessage.Direct.SEND) {
            playVoice(localPath);
        } else {
            // A received message plays only once its download succeeded and the file exists; if
            // the file is missing, nothing happens.
            if (message.status == EMMessage.Status.SUCCESS) {
                File file = new File(localPath);
                if (file.exists() && file.isFile()) {
                    playVoice(localPath);
                }
            }
            // download the file
            else if (message.status == EMMessage.Status.INPROGRESS) {
                Toast.makeText(context, st2, Toast.LENGTH_SHORT).show();
            } else if (message.status == EMMessage.Status.FAIL) {
                Toast.makeText(context, st2, Toast.LENGTH_SHORT).show();
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {
                        EMChatManager.getInstance().asyncFetchMessage(message);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        super.onPostExecute(result);
                    }
                }.execute();

            }
        }
    }

    /**
     * 开始播放语音
     *
     * @param filePath 文件的本地地址
     */
    public void playVoice(String filePath) {
        // With no file, nothing changes: no shared flag is set and no animation starts.
        if (!(new File(filePath).exists())) {
            return;
        }
        playMsgId = message.getMsgId();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();
        // With the speaker setting on, audio uses normal mode and the ring stream through the
        // speakerphone; otherwise in-call mode and the voice-call stream send it to the earpiece.
        if (EaseUI.getInstance().getSettingsProvider().isSpeakerOpened()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
        } else {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        }
        try {
            mediaPlayer.setDataSource(filePath);
            // prepare() runs synchronously and throws on a file it cannot read, so control reaches
            // the outer catch before isPlaying, currentVoiceHelper or the animation change.
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releasing and nulling the player first makes the stopPlayVoice call below
                    // skip its own stop() and release().
                    mediaPlayer.release();
                    mediaPlayer = null;
                    stopPlayVoice(); // stop animation
                }

            });
            // Shared state is set before start so that a later play() on any row finds this helper
            // as the current one.
            isPlaying = true;
            currentVoiceHelper = this;
            mediaPlayer.start();
            showAnimation();

            // 如果是接收的消息
            if (message.direct == EMMessage.Direct.RECEIVE) {
                try {
                    // isAcked keeps the read ack from being sent twice; if the ack call throws,
                    // the flag is reset so a later play tries again.
                    if (!message.isAcked) {
                        message.isAcked = true;
                        // 看了语音消息，告知服务器这个消息看了
                        // 单聊消息
                        if (chatType != EMMessage.ChatType.GroupChat && chatType != EMMessage.ChatType.ChatRoom) {
                            EMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
                        }
                    }
                } catch (Exception e) {
                    message.isAcked = false;
                }

                //这一步的作用是把语音消息的红点取消掉。
                if (!message.isListened() && statusView != null) {
                    // 隐藏自己未播放这条语音消息的标志
                    statusView.setVisibility(View.INVISIBLE);
                    // Once the message is marked listened, the check above is false, so this step
                    // runs only once per message.
                    EMChatManager.getInstance().setMessageListened(message);
                }
            }

        } catch (Exception e) {
            // A file that can't be played: the player is let go.
            mediaPlayer.release();
            // Nulling the field keeps stopPlayVoice from touching the released player.
            mediaPlayer = null;
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayVoice() {
        //停止播放动画
        voiceAnimation.stop();
        //把语音动画显示的第一帧图片先设置上去。
        if (message.direct == EMMessage.Direct.RECEIVE) {
            // A still image replaces the animation, picked to match the message direction.
            voiceIconView.setImageResource(R.drawable.ic_chat_from_voice_playing);
        } else {
            voiceIconView.setImageResource(R.drawable.ic_chat_to_voice_playing);
        }
        //停止播放。
        if (mediaPlayer != null) {
            // The null check covers the completion path, where the listener has already released
            // and cleared the player.
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Clearing both shared flags lets the next play() start without stopping anything.
        isPlaying = false;
        playMsgId = null;
    }

}
