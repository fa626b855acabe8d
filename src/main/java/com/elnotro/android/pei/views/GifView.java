/*
 * Plays an animated GIF decoded into an android.graphics.Movie, taken from the gif style
 * attribute, setMovieResource or setMovie. onMeasure shrinks the movie uniformly to fit the
 * measure spec and stores the scale and scaled size, and onLayout centres the movie from those
 * values. onDraw draws the frame for the current time and then schedules the next draw, so
 * playback runs as a redraw loop. The visibility callbacks set visibleOnScreen, which stops and
 * restarts that loop, and paused freezes the frame.
 */
package com.elnotro.android.pei.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.elnotro.android.pei.R;

public class GifView extends View {

    /**
     * Null until a resource is decoded or setMovie is called; while null, onDraw draws nothing and
     * onMeasure uses the suggested minimum size.
     */
    private Movie movie;

    /**
     * Frame position in milliseconds; updateMovieTime keeps it in [0, duration), but setMovieTime
     * may set any value.
     */
    private int movieTime;

    private float scale;
    /**
     * View-pixel offsets that centre the scaled movie; onLayout derives them from scaledWidth and
     * scaledHeight, so they rely on onMeasure having run first.
     */
    private float offsetX;
    private float offsetY;
    private int scaledWidth;
    private int scaledHeight;

    /**
     * Uptime that maps to playback position 0; while it is 0, the next updateMovieTime takes the
     * current time as the start.
     */
    private long startTime;
    private boolean visibleOnScreen = true;

    private int gifResId;
    private volatile boolean paused;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.gifViewStyle);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttributes(context, attrs, defStyle);
    }

    @SuppressLint("NewApi")
    private void initAttributes(Context context, AttributeSet attrs, int defaultStyle) {
        // setLayerType exists only from API 11, hence the guard and the NewApi suppression; the
        // software layer makes the view draw onto a software canvas.
        if (Build.VERSION.SDK_INT >= 11) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GifView, defaultStyle, R.style.Widget_GifView);
        gifResId = a.getResourceId(R.styleable.GifView_gif, -1);
        paused = a.getBoolean(R.styleable.GifView_paused, false);
        a.recycle();

        if (gifResId != -1) {
            movie = Movie.decodeStream(getResources().openRawResource(gifResId));
        }
    }

    private void drawFrame(Canvas c) {
        movie.setTime(movieTime);
        c.save(Canvas.MATRIX_SAVE_FLAG);
        // Offsets are in view pixels, but draw coordinates get multiplied by scale, so they are
        // divided first: scale 0.5 and offsetX 20 draw at 40, which lands at 20 on screen.
        c.scale(scale, scale);
        movie.draw(c, offsetX / scale, offsetY / scale);
        c.restore();
    }

    private void updateMovieTime() {
        long now = SystemClock.uptimeMillis();

        if (startTime == 0) {
            startTime = now;
        }

        int duration = movie.duration();
        // A zero duration would make the modulo below throw, so one second is used instead.
        // Example: 2500 ms after startTime with a duration of 1000 gives movieTime 500.
        if (duration == 0) {
            duration = 1000;
        }

        movieTime = (int) ((now - startTime) % duration);
    }

    private void invalidateIfVisible() {
        // When not visible, nothing is scheduled and the loop stops until a visibility callback
        // calls this again; postInvalidateOnAnimation needs API 16.
        if (visibleOnScreen) {
            if (Build.VERSION.SDK_INT >= 16) {
                postInvalidateOnAnimation();
            } else {
                invalidate();
            }
        }
    }

    public Movie getMovie() {
        return movie;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Movie localMovie = movie;
        if (localMovie != null) {
            // Paused draws the frame at movieTime without advancing it or scheduling another draw.
            if (paused) {
                drawFrame(canvas);
            } else {
                updateMovieTime();
                drawFrame(canvas);
                invalidateIfVisible();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Centres the movie: a width of 300 and a scaledWidth of 200 give offsetX 50.
        offsetX = (getWidth() - scaledWidth) / 2f;
        offsetY = (getHeight() - scaledHeight) / 2f;
        visibleOnScreen = getVisibility() == VISIBLE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = 0;
        int desiredHeight = 0;

        if (movie != null) {
            int gifWidth = movie.width();
            int gifHeight = movie.height();

            float scaleX = 1f;
            int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
            // UNSPECIFIED leaves the native size. Example: a 400x200 GIF with 200x200 available
            // gives scaleX 2, scaleY 1, scale 0.5 and a measured size of 200x100; the measured
            // size is the scaled movie size in every mode.
            if (modeWidth != MeasureSpec.UNSPECIFIED) {
                int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (gifWidth > maximumWidth) {
                    scaleX = (float) gifWidth / (float) maximumWidth;
                }
            }
            float scaleY = 1f;
            int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
            if (modeHeight != MeasureSpec.UNSPECIFIED) {
                int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
                if (gifHeight > maximumHeight) {
                    scaleY = (float) gifHeight / (float) maximumHeight;
                }
            }

            scale = 1f / Math.max(scaleX, scaleY);
            scaledWidth = (int) (gifWidth * scale);
            scaledHeight = (int) (gifHeight * scale);
            desiredWidth = scaledWidth;
            desiredHeight = scaledHeight;

        } else {

            desiredWidth = getSuggestedMinimumWidth();
            desiredHeight = getSuggestedMinimumHeight();
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @SuppressLint("NewApi")
    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        visibleOnScreen = screenState == SCREEN_STATE_ON;
        invalidateIfVisible();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        visibleOnScreen = visibility == VISIBLE;
        invalidateIfVisible();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        visibleOnScreen = visibility == VISIBLE;
        invalidateIfVisible();
    }

    /**
     * Requests layout so that onMeasure recomputes scale and size for the new movie; startTime is
     * kept, so playback continues on the same clock.
     */
    public void setMovie(Movie movie) {
        this.movie = movie;
        requestLayout();
    }

    public void setMovieResource(int resId) {
        gifResId = resId;
        movie = Movie.decodeStream(getResources().openRawResource(gifResId));
        requestLayout();
    }

    public void setMovieTime(int time) {
        // While playing, the next draw overwrites this; while paused, it picks the frame shown.
        movieTime = time;
        invalidate();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused) {
            // Backdates startTime by the shown position, so the next updateMovieTime yields the
            // same frame: paused at 700 ms, playback resumes from 700.
            startTime = SystemClock.uptimeMillis() - movieTime;
        }
        invalidate();
    }

}
