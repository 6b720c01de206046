package pub.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * A VideoView with a countdown ("showTimer"), a skip control ("skippable" after "skipAfter"
 * seconds), a sound switch ("soundControl") and a click box ("clickBox" with "clickBoxText").
 * Options are read by init, so they are put before it.
 */
public class VideoPlayer extends PropertyStore implements Runnable, View.OnClickListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    FrameLayout view;
    VideoView videoView;
    TextView timerView;
    TextView skipView;
    TextView soundView;
    TextView clickBoxView;
    MediaPlayer mediaPlayer;
    Handler handler;
    /**
     * Kept here so a mute chosen before init or before preparation is applied once the views and
     * the MediaPlayer exist.
     */
    boolean muted;
    StartHandler startListener;
    BaseAction completeListener;
    EndAction endListener;
    ErrorAction errorListener;
    TimerAction skipTimerListener;
    ClickListener2 clickListener;

    public void init(Context context) {
        // The ticks always run on the main thread, whichever thread calls start.
        handler = new Handler(Looper.getMainLooper());
        view = new FrameLayout(context);
        videoView = new VideoView(context);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        view.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        timerView = new TextView(context);
        timerView.setTextColor(Color.WHITE);
        // showTimer, soundControl, clickBox and clickBoxText are read only here, so changing them
        // after init has no effect.
        timerView.setVisibility(getBoolean("showTimer") ? View.VISIBLE : View.GONE);
        view.addView(timerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));

        skipView = new TextView(context);
        skipView.setText("Skip");
        skipView.setTextColor(Color.WHITE);
        skipView.setBackgroundColor(Color.DKGRAY);
        // Stays INVISIBLE, keeping its space, until run shows it; nothing hides it again.
        skipView.setVisibility(View.INVISIBLE);
        skipView.setOnClickListener(this);
        view.addView(skipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));

        soundView = new TextView(context);
        soundView.setTextColor(Color.WHITE);
        soundView.setVisibility(getBoolean("soundControl") ? View.VISIBLE : View.GONE);
        soundView.setOnClickListener(this);
        view.addView(soundView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT));

        clickBoxView = new TextView(context);
        clickBoxView.setText(getString("clickBoxText"));
        clickBoxView.setTextColor(Color.BLACK);
        clickBoxView.setBackgroundColor(Color.WHITE);
        clickBoxView.setVisibility(getBoolean("clickBox") ? View.VISIBLE : View.GONE);
        clickBoxView.setOnClickListener(this);
        view.addView(clickBoxView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        // Only the label can change now; the volume follows in onPrepared, when the MediaPlayer
        // exists.
        setMuted(muted);
    }

    public View getView() {
        return view;
    }

    public void setBackgroundDrawable(Drawable drawable) {
        view.setBackground(drawable);
    }

    public void open(Uri uri) throws VideoException {
        // A null URI, such as a VAST that was never read, throws before the VideoView is touched.
        if (uri == null) {
            throw new VideoException("no video");
        }
        videoView.setVideoURI(uri);
    }

    public void play(Uri uri, double position) throws VideoException {
        open(uri);
        // Position is in seconds and seekTo takes milliseconds: 1.5 becomes 1500.
        videoView.seekTo((int) (position * 1000));
        start();
    }

    public void start() {
        videoView.start();
        // Removing first keeps a single tick loop when start is called again.
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public void stop() {
        stopTimer();
        videoView.stopPlayback();
    }

    public void stopTimer() {
        handler.removeCallbacks(this);
    }

    /**
     * Both null checks let this work before init and before preparation; only the flag is stored
     * then.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
        }
        if (soundView != null) {
            soundView.setText(muted ? "Sound off" : "Sound on");
        }
    }

    public void setClickListener(ClickListener2 listener) {
        clickListener = listener;
    }

    public void setStartListener(StartHandler listener) {
        startListener = listener;
    }

    public void setCompleteListener(BaseAction listener) {
        completeListener = listener;
    }

    public void setEndListener(EndAction listener) {
        endListener = listener;
    }

    public void setErrorListener(ErrorAction listener) {
        errorListener = listener;
    }

    public void setSkipTimerListener(TimerAction listener) {
        skipTimerListener = listener;
    }

    /**
     * Ticks every 250 ms while playing: the remaining seconds, and the skip control once
     * skipAfter seconds have played.
     */
    @Override
    public void run() {
        int position = videoView.getCurrentPosition();
        int remaining = Math.max(0, videoView.getDuration() - position);
        // Rounds up to whole seconds: 1001 ms left shows "2", 1000 shows "1", 0 shows "0".
        timerView.setText(String.valueOf((remaining + 999) / 1000));
        // Without skipAfter the skip control shows on the first tick; with 5 it shows once 5000 ms
        // have played.
        if (getBoolean("skippable") && position >= (hasInt("skipAfter") ? getInt("skipAfter") : 0) * 1000) {
            skipView.setVisibility(View.VISIBLE);
        }
        // Reposts itself until stopTimer, stop, completion or error removes it.
        handler.postDelayed(this, 250);
    }

    @Override
    public void onClick(View v) {
        if (v == soundView) {
            setMuted(!muted);
        } else if (v == clickBoxView) {
            if (clickListener != null) {
                clickListener.onClick();
            }
        } else {
            // Any other view is skipView, the only other view given this listener; the ticks stop
            // before the skip is reported.
            stopTimer();
            if (skipTimerListener != null) {
                skipTimerListener.onSkipTimer();
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The MediaPlayer is first known here, so the mute flag is applied to its volume now.
        mediaPlayer = mp;
        setMuted(muted);
        if (startListener != null) {
            startListener.onStart();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopTimer();
        // Complete is reported before end, and both run on each completion.
        if (completeListener != null) {
            completeListener.onVideoComplete();
        }
        if (endListener != null) {
            endListener.onEnd();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        stopTimer();
        if (errorListener != null) {
            errorListener.onError(what, extra, "media error " + what);
        }
        // Returning true marks the error as handled, so VideoView neither shows its own error
        // dialog nor reports a completion.
        return true;
    }
}
