/*
 * Drives a voice recording from the touch events of a separate button, which the owner forwards to
 * onPressToSpeakBtnTouch; this view is the overlay that shows the hint. A press starts a
 * MediaRecorder writing an AMR file and shows the overlay. Moves switch the hint by whether the
 * finger is above the button. A release either stops the recording and reports the file with its
 * length in whole seconds through the callback, or deletes the file. recorder and voiceFile are
 * shared by the start, stop and discard steps, and recorder is null whenever no recording runs.
 */
package com.elnotro.android.pei.chat.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.util.PathUtil;

import java.io.File;

/**
 * Records a voice message while the press-to-speak button is held, showing a hint meanwhile.
 * Releasing sends the recording; sliding up out of the button before releasing drops it.
 */
public class VoiceRecorderView extends LinearLayout {

    /**
     * Receives the absolute path of the finished AMR file and its length in seconds, which is
     * always at least 1.
     */
    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    private static final String HINT_RECORDING = "手指上滑，取消发送";
    private static final String HINT_RELEASE_TO_CANCEL = "松开手指，取消发送";

    private final TextView hintView;
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xcc000000);
        hintView = new TextView(context);
        hintView.setTextColor(0xffffffff);
        hintView.setPadding(32, 32, 32, 32);
        addView(hintView);
    }

    /**
     * Returns true for down, move, up and cancel, so the button keeps getting the rest of the
     * gesture; any other action returns false.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The y coordinate is relative to the button, so a negative value means the finger
                // is above its top edge.
                hintView.setText(event.getY() < 0 ? HINT_RELEASE_TO_CANCEL : HINT_RECORDING);
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                // This is the same test as the hint: releasing above the button deletes the file
                // and never calls the callback.
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    int length = stopRecording();
                    // A length of 0 means the start failed, the stop failed or the hold lasted
                    // under a second; in each case stopRecording has already dealt with the file
                    // and no callback is made.
                    if (length > 0) {
                        callback.onVoiceRecordComplete(voiceFile.getAbsolutePath(), length);
                    }
                }
                return true;
            // The gesture was taken away, for example by a parent that intercepted it, so the
            // recording is dropped as on a slide-up release.
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                discardRecording();
                return true;
            default:
                return false;
        }
    }

    private void startRecording() {
        // The name joins the current user's name with the current time in milliseconds, so each
        // press writes a new file.
        voiceFile = new File(PathUtil.getInstance().getVoicePath(),
                EMChatManager.getInstance().getCurrentUser() + System.currentTimeMillis() + ".amr");
        // Creates the voice folder and any missing parents before the recorder opens the file.
        voiceFile.getParentFile().mkdirs();
        recorder = new MediaRecorder();
        try {
            // These setters must run in this order (source, then format, then encoder, then output
            // file) before prepare and start; MediaRecorder throws IllegalStateException
            // otherwise.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // no microphone, or no permission to record
            recorder.release();
            // Clearing recorder lets the later stop or discard step see that nothing is recording.
            recorder = null;
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Taken only after start succeeded. elapsedRealtime does not jump when the wall clock is
        // changed.
        startTime = SystemClock.elapsedRealtime();
        hintView.setText(HINT_RECORDING);
        setVisibility(VISIBLE);
    }

    /** The length in seconds, or 0 when there is no usable recording. */
    private int stopRecording() {
        // The overlay hides on every release, even when nothing was recording.
        setVisibility(GONE);
        if (recorder == null) {
            return 0;
        }
        // Whole seconds, rounded down: a 2,500 ms hold gives 2, and a 900 ms hold gives 0.
        int length = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // MediaRecorder.stop throws when no valid audio was captured, as after a very short
            // hold; the length is forced to 0 so the file is dropped below.
            length = 0;
        }
        recorder.release();
        recorder = null;
        // Any length under one second deletes the file, so the caller never gets a zero-second
        // message.
        if (length < 1) {
            voiceFile.delete();
            Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
        }
        return length;
    }

    /**
     * Unlike stopRecording, this shows no message, and it always deletes the file when a recording
     * ran.
     */
    private void discardRecording() {
        setVisibility(GONE);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stopped before anything was recorded
            }
            recorder.release();
            recorder = null;
            voiceFile.delete();
        }
    }
}
