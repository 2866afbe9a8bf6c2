/*
 * Plays a video through a MediaPlayer that draws onto this TextureView's surface, and implements
 * MediaController.MediaPlayerControl so a MediaController can drive it. init installs a surface
 * texture listener, and openVideo builds a player only once both a URI and a surface are set.
 * currentState follows what the player has actually reached, while targetState records what the
 * caller last asked for, so start or pause called during preparation is still recorded. The chosen
 * ScaleType picks a matrix built from the video size and the view size, which is applied with
 * setTransform. Public static accessors read and write the private fields through an explicit view
 * argument.
 */
package com.jalterio.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.IOException;

import com.pridatix.videodownloader.R;
import unnamed.VideoSizeListener;
import unnamed.PreparedListener;
import unnamed.CompletionListener;
import unnamed.InfoListener;
import unnamed.ErrorListener;
import unnamed.BufferingListener;
import android.widget.ImageView.ScaleType;

public class TextureVideoView extends TextureView implements MediaController.MediaPlayerControl {

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;

    /**
     * Index order matters: readAttributes turns the integer scaleType attribute into an entry of
     * this array, so 0 gives MATRIX and 7 gives CENTER_INSIDE.
     */
    private static final ScaleType[] SCALE_TYPES = {ScaleType.MATRIX, ScaleType.FIT_XY, ScaleType.FIT_START, ScaleType.FIT_CENTER, ScaleType.FIT_END, ScaleType.CENTER, ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE};

    private Context context;

    /**
     * The state the MediaPlayer has actually reached. isInPlaybackState compares against it before
     * any call that needs a prepared player.
     */
    private int currentState = 0;

    /**
     * The state the caller last requested. start and pause set it even when the player cannot act
     * yet.
     */
    private int targetState = 0;

    private MediaPlayer mediaPlayer;
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new VideoSizeListener(this);
    private MediaPlayer.OnPreparedListener internalPreparedListener = new PreparedListener(this);
    private MediaPlayer.OnCompletionListener internalCompletionListener = new CompletionListener(this);
    private MediaPlayer.OnInfoListener internalInfoListener = new InfoListener(this);
    private MediaPlayer.OnErrorListener internalErrorListener = new ErrorListener(this);
    private MediaPlayer.OnBufferingUpdateListener internalBufferingListener = new BufferingListener(this);
    private MediaPlayer.OnInfoListener infoListener;
    private MediaPlayer.OnErrorListener errorListener;
    /**
     * Reset to 0 by each openVideo. It is written from outside through setBufferPercentage.
     */
    private int bufferPercentage;
    private Uri videoUri;

    private TextureView.SurfaceTextureListener internalSurfaceTextureListener = new unnamed.SurfaceTextureListener(this);
    private Surface surface;
    /**
     * Only read inside start, so changing it affects the next start call, not a player that is
     * already running.
     */
    private boolean looping;
    /**
     * Read by openVideo for each new player and by setSound for the current one.
     */
    private boolean soundEnabled = true;
    private int videoWidth;
    private int videoHeight;
    private ScaleType scaleType;

    // Static accessors for the view's state
    public static int getVideoWidth(TextureVideoView view) {
        return view.videoWidth;
    }

    public static int setVideoWidth(TextureVideoView view, int width) {
        view.videoWidth = width;
        return width;
    }

    /**
     * Nulls the field whatever player is passed and always returns null. It does not release the
     * player or change either state field.
     */
    public static MediaPlayer clearMediaPlayer(TextureVideoView view, MediaPlayer player) {
        view.mediaPlayer = null;
        return null;
    }

    public static Surface setSurface(TextureVideoView view, Surface surface) {
        view.surface = surface;
        return surface;
    }

    public static int getVideoHeight(TextureVideoView view) {
        return view.videoHeight;
    }

    public static int setVideoHeight(TextureVideoView view, int height) {
        view.videoHeight = height;
        return height;
    }

    public static int setCurrentState(TextureVideoView view, int state) {
        view.currentState = state;
        return state;
    }

    public static void applyScaleType(TextureVideoView view) {
        view.applyScaleType();
    }

    public static int setTargetState(TextureVideoView view, int state) {
        view.targetState = state;
        return state;
    }

    public static MediaPlayer.OnPreparedListener getPreparedListener(TextureVideoView view) {
        return view.preparedListener;
    }

    public static int getTargetState(TextureVideoView view) {
        return view.targetState;
    }

    public static int setBufferPercentage(TextureVideoView view, int percentage) {
        view.bufferPercentage = percentage;
        return percentage;
    }

    public static MediaPlayer.OnCompletionListener getCompletionListener(TextureVideoView view) {
        return view.completionListener;
    }

    public static MediaPlayer getMediaPlayer(TextureVideoView view) {
        return view.mediaPlayer;
    }

    public static MediaPlayer.OnInfoListener getInfoListener(TextureVideoView view) {
        return view.infoListener;
    }

    public static MediaPlayer.OnErrorListener getErrorListener(TextureVideoView view) {
        return view.errorListener;
    }

    public static Surface getSurface(TextureVideoView view) {
        return view.surface;
    }

    /**
     * The code-only constructor has no attributes to read, so it sets FIT_CENTER directly. The XML
     * constructors get their scale type from readAttributes.
     */
    public TextureVideoView(Context context) {
        super(context);
        this.context = context;
        init();
        setScaleType(ScaleType.FIT_CENTER);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        readAttributes(context, attrs, 0);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
        readAttributes(context, attrs, defStyle);
    }

    /**
     * A missing scaleType attribute reads as -1 and falls back to FIT_CENTER, the same default the
     * plain constructor uses. The TypedArray is recycled after the single read.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextureVideoView, defStyle, 0);
        int scaleTypeIndex = a.getInt(R.styleable.TextureVideoView_scaleType, -1);
        if (scaleTypeIndex >= 0) {
            setScaleType(SCALE_TYPES[scaleTypeIndex]);
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }
        a.recycle();
    }

    /**
     * Passing the scale type that is already set does nothing. Otherwise the new type is stored
     * and at once turned into a transform by applyScaleType, using the view and video sizes known
     * at that moment.
     */
    public void setScaleType(ScaleType scaleType) {
        if (scaleType == null) throw new NullPointerException();
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            // Drawing cache is turned off only for CENTER and turned back on for every other type.
            setWillNotCacheDrawing(this.scaleType == ScaleType.CENTER);
            requestLayout();
            invalidate();
            applyScaleType();
        }
    }

    /**
     * The class name reported is VideoView's, so accessibility services see this view as the
     * platform video widget.
     */
    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(VideoView.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(VideoView.class.getName());
    }

    /**
     * Registering the surface texture listener here means it is in place before the TextureView
     * creates its surface. Both state fields start as IDLE.
     */
    private void init() {
        videoHeight = 0;
        videoWidth = 0;
        setFocusable(false);
        setSurfaceTextureListener(internalSurfaceTextureListener);
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;
    }

    /**
     * Each branch builds a full matrix from scratch and replaces the current transform. Results
     * depend on getWidth and getHeight, so they are only meaningful after layout and once the
     * video size fields are set.
     */
    private void applyScaleType() {
        switch (scaleType) {
            case MATRIX:
                applyMatrixScale();
                break;
            case FIT_XY:
                applyFitXY();
                break;
            case FIT_START:
                applyFitStart();
                break;
            case FIT_CENTER:
                applyFitCenter();
                break;
            case FIT_END:
                applyFitEnd();
                break;
            case CENTER:
                applyCenter();
                break;
            case CENTER_CROP:
                applyCenterCrop();
                break;
            case CENTER_INSIDE:
                applyCenterInside();
                break;
            default:
                break;
        }
    }

    /**
     * The scale is video size over view size. Because a TextureView stretches its content to fill
     * the view, this shows the video at its own pixel size, anchored at the top-left. Float
     * division means a zero view size gives an infinite scale rather than an exception.
     */
    private void applyMatrixScale() {
        try {
            Matrix matrix = new Matrix();
            int vWidth = getWidth();
            int vHeight = getHeight();
            float scaleX = videoWidth / (float) vWidth;
            float scaleY = videoHeight / (float) vHeight;
            matrix.setScale(scaleX, scaleY);
            setTransform(matrix);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * The identity matrix leaves the default stretch in place, so the video fills the view in both
     * directions and its aspect ratio is ignored.
     */
    private void applyFitXY() {
        try {
            Matrix matrix = new Matrix();
            float scaleX = 1.0f;
            float scaleY = 1.0f;
            matrix.setScale(scaleX, scaleY);
            setTransform(matrix);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * The scale is the same as applyMatrixScale, so video pixels map 1:1. The translate then
     * centres the video. Example: view 1000x1000, video 640x360 gives scale 0.64 and 0.36 and an
     * offset of 180 and 320.
     */
    private void applyCenter() {
        try {
            Matrix matrix = new Matrix();
            float scaleX = 1.0f, scaleY = 1.0f;
            int vWidth = getWidth();
            int vHeight = getHeight();
            scaleX = videoWidth / (float) vWidth;
            scaleY = videoHeight / (float) vHeight;
            float scaledWidth = videoWidth;
            float scaledHeight = videoHeight;
            float dx = (vWidth - scaledWidth); // could be positive or negative
            float dy = (vHeight - scaledHeight); // could be positive or negative
            matrix.setScale(scaleX, scaleY);
            matrix.postTranslate(dx / 2.0f, dy / 2.0f);
            setTransform(matrix);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * The larger of the two ratios decides which axis grows past the view. Example: view
     * 1000x1000, video 1920x1080 gives widthRatio 1.92 and heightRatio 1.08, so the else branch
     * runs. There scaleX is 1.92/1.08, about 1.778, and dx is 1000 - 1777.8, so the content is
     * shifted left by about 388.9. The height fills the view and the width is cropped equally on
     * both sides.
     */
    private void applyCenterCrop() {
        try {
            Matrix matrix = new Matrix();
            float scaleX = 1.0f, scaleY = 1.0f;
            float dy = 0, dx = 0;
            int vWidth = getWidth();
            int vHeight = getHeight();
            float widthRatio = videoWidth / (float) vWidth;
            float heightRatio = videoHeight / (float) vHeight;
            float scaledWidth = vWidth - (videoWidth / heightRatio);
            float scaledheight = vHeight - (videoHeight / widthRatio);
            if (widthRatio < heightRatio) {
                dy = scaledheight;
                scaleY = 1.0f / widthRatio * heightRatio;
            } else {
                dx = scaledWidth;
                scaleX = 1.0f / heightRatio * widthRatio;
            }
            matrix.setScale(scaleX, scaleY);
            matrix.postTranslate(dx / 2.0f, dy / 2.0f);
            setTransform(matrix);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void applyCenterInside() {
        try {
            Matrix matrix = new Matrix();
            float scaleX = 1.0f, scaleY = 1.0f;
            int vWidth = getWidth();
            int vHeight = getHeight();
            scaleX = videoWidth / (float) vWidth;
            scaleY = videoHeight / (float) vHeight;
            // If the video is larger than the view in either dimension, it is shrunk to fit with
            // applyFitCenter. Otherwise it is shown centred at its own size, exactly as
            // applyCenter does.
            if (scaleX > 1.0f || scaleY > 1.0f) {
                applyFitCenter();
                return;
            }
            float scaledWidth = videoWidth;
            float scaledHeight = videoHeight;
            float dx = (vWidth - scaledWidth); // could be positive or negative
            float dy = (vHeight - scaledHeight); // could be positive or negative
            matrix.setScale(scaleX, scaleY);
            matrix.postTranslate(dx / 2.0f, dy / 2.0f);
            setTransform(matrix);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * The scale on the longer relative axis becomes 1 and the other axis is scaled down to keep
     * the aspect ratio, with no offset. Example: 1920x1080 in a 1000x1000 view gives scaleX 1 and
     * scaleY 1.08/1.92 = 0.5625, so the video sits at the top.
     */
    private void applyFitStart() {
        try {
            Matrix matrix = new Matrix();
            float scaleX = 1.0f, scaleY = 1.0f;
            int vWidth = getWidth();
            int vHeight = getHeight();
            scaleX = videoWidth / (float) vWidth;
            scaleY = videoHeight / (float) vHeight;
            if (scaleX > scaleY) {
                scaleY = scaleY * (1.0f / scaleX);
                scaleX = 1.0f;
            } else {
                scaleX = (1.0f / scaleY) * scaleX;
                scaleY = 1.0f;
            }
            matrix.setScale(scaleX, scaleY);
            matrix.postTranslate(0, 0);
            setTransform(matrix);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * This mirrors applyCenterCrop with the comparison reversed, so the axis that would overflow
     * is the one that fits. Example: 1920x1080 in 1000x1000 gives widthRatio 1.92 > 1.08. Then
     * scaleY is 0.5625, giving content 562.5 high, and dy is 1000 - 562.5 = 437.5. The content is
     * moved down by half of that, 218.75, so it is centred vertically.
     */
    private void applyFitCenter() {
        try {
            Matrix matrix = new Matrix();
            float scaleX = 1.0f, scaleY = 1.0f;
            float dy = 0, dx = 0;
            int vWidth = getWidth();
            int vHeight = getHeight();
            float widthRatio = videoWidth / (float) vWidth;
            float heightRatio = videoHeight / (float) vHeight;
            float scaledWidth = vWidth - (videoWidth / heightRatio);
            float scaledheight = vHeight - (videoHeight / widthRatio);
            if (widthRatio > heightRatio) {
                dy = scaledheight;
                scaleY = 1.0f / widthRatio * heightRatio;
            } else {
                dx = scaledWidth;
                scaleX = 1.0f / heightRatio * widthRatio;
            }
            matrix.setScale(scaleX, scaleY);
            matrix.postTranslate(dx / 2.0f, dy / 2.0f);
            setTransform(matrix);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * This uses the same scale as applyFitCenter but translates by the full leftover space instead
     * of half. In the 1920x1080-in-1000x1000 example the video moves down by 437.5 and sits
     * against the bottom edge.
     */
    private void applyFitEnd() {
        try {
            Matrix matrix = new Matrix();
            float scaleX = 1.0f, scaleY = 1.0f;
            float dy = 0, dx = 0;
            int vWidth = getWidth();
            int vHeight = getHeight();
            float widthRatio = videoWidth / (float) vWidth;
            float heightRatio = videoHeight / (float) vHeight;
            float scaledWidth = vWidth - (videoWidth / heightRatio);
            float scaledheight = vHeight - (videoHeight / widthRatio);
            if (widthRatio > heightRatio) {
                dy = scaledheight;
                scaleY = 1.0f / widthRatio * heightRatio;
            } else {
                dx = scaledWidth;
                scaleX = 1.0f / heightRatio * widthRatio;
            }
            matrix.setScale(scaleX, scaleY);
            matrix.postTranslate(dx, dy);
            setTransform(matrix);
        } catch (NumberFormatException e) { e.printStackTrace(); }
    }

    /**
     * A null path is ignored and leaves the current URI unchanged.
     */
    public void setVideoPath(String path) {
        if (path != null) setVideoURI(Uri.parse(path));
    }

    /**
     * openVideo returns without doing anything while no surface exists, so the URI is kept and can
     * be opened later by another openVideo call.
     */
    public void setVideoURI(Uri uri) {
        videoUri = uri;
        openVideo();
        requestLayout();
        invalidate();
    }

    /**
     * Unlike resetPlayer, this stops the player and also clears targetState, so any pending start
     * request is dropped.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            targetState = STATE_IDLE;
        }
    }

    /**
     * Before creating the player, it broadcasts a pause command intent aimed at a music service,
     * then discards any previous player.
     */
    public final void openVideo() {
        if (videoUri == null || surface == null) return;
        Intent i = new Intent("com.android.music.musicservicecommand");
        i.putExtra("command", "pause");
        context.sendBroadcast(i);
        resetPlayer(false);
        try {
            mediaPlayer = new MediaPlayer();
            // A new player takes the current soundEnabled setting, so setSound called before
            // opening still applies.
            if (!soundEnabled) mediaPlayer.setVolume(0f, 0f);
            else mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.setOnPreparedListener(internalPreparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            mediaPlayer.setOnCompletionListener(internalCompletionListener);
            mediaPlayer.setOnErrorListener(internalErrorListener);
            mediaPlayer.setOnInfoListener(internalInfoListener);
            mediaPlayer.setOnBufferingUpdateListener(internalBufferingListener);
            // All listeners are attached before setDataSource and prepareAsync, so no callback
            // from this player can be missed. The prepared callback arrives later and
            // asynchronously, which is why the state is only PREPARING here.
            bufferPercentage = 0;
            mediaPlayer.setDataSource(context, videoUri);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
        } catch (IllegalStateException | IOException e) {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            e.printStackTrace();
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) { preparedListener = l; }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) { completionListener = l; }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) { errorListener = l; }

    public void setOnInfoListener(MediaPlayer.OnInfoListener l) { infoListener = l; }

    /**
     * The boolean argument is not read. targetState is left as it was, so a start requested before
     * reopening survives the reopen.
     */
    private void resetPlayer(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
        }
    }

    /**
     * Looping is applied on every start, so setLooping takes effect here. Calling start before
     * preparation only records PLAYING as the target state.
     */
    @Override
    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.setLooping(looping);
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    /**
     * A player that is prepared but not playing is left alone, but the target still becomes
     * PAUSED.
     */
    @Override
    public void pause() {
        if (isInPlaybackState()) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                currentState = STATE_PAUSED;
            }
        }
        targetState = STATE_PAUSED;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Returns -1 until the player has left preparation, and returns 0 as the position in the same
     * case.
     */
    @Override
    public int getDuration() {
        if (isInPlaybackState()) return mediaPlayer.getDuration();
        return -1;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) return mediaPlayer.getCurrentPosition();
        return 0;
    }

    @Override
    public void seekTo(int pos) {
        if (isInPlaybackState()) mediaPlayer.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    /**
     * The value is reported only while a player exists, and 0 after release.
     */
    @Override
    public int getBufferPercentage() {
        if (mediaPlayer != null) return bufferPercentage;
        return 0;
    }

    /**
     * True only when a player exists and its state is none of ERROR, IDLE or PREPARING.
     */
    private boolean isInPlaybackState() {
        return (mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE && currentState != STATE_PREPARING);
    }

    @Override
    public boolean canPause() {
        return false;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    /**
     * Hiding the view releases the player only while it is playing. A paused player is kept.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if ((visibility == INVISIBLE || visibility == GONE) && isPlaying()) {
            releasePlayer();
        }
    }

    @Override
    public int getAudioSessionId() {
        return -1;
    }

    /**
     * Leaving the window always releases the player and resets both states to IDLE.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }

    /**
     * Stores the flag for future players and applies full or zero volume to the current player at
     * once.
     */
    public void setSound(boolean sound) {
        soundEnabled = sound;
        if (mediaPlayer != null) {
            if (!sound) mediaPlayer.setVolume(0f, 0f);
            else mediaPlayer.setVolume(1f, 1f);
        }
    }
}
