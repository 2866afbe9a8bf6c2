package life.knowledge4.videotrimmer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.VideoView;

import life.knowledge4.videotrimmer.view.TimeLineView;

import unnamed.DimensionUtils;
import unnamed.FloatValueListener;
import unnamed.VideoTrimListener;

/**
 * Stand-in for the video trimmer view of the life.knowledge4 video-trimmer library, which no
 * registry serves. It shows the video in a VideoView (a tap plays or pauses it) above a TimeLineView
 * whose two handles pick the range: {@link #a} and {@link #b} hold its start and end in
 * milliseconds, the whole video until a handle moves.
 */
public class K4LVideoTrimmer extends LinearLayout implements FloatValueListener {
    /** Start of the range in milliseconds. */
    public int a;
    /** End of the range in milliseconds. */
    public int b;

    private final VideoView videoView;
    private final TimeLineView timeLineView;
    private VideoTrimListener listener;
    private int duration;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        timeLineView = new TimeLineView(context, this);
        addView(timeLineView, new LayoutParams(LayoutParams.MATCH_PARENT, DimensionUtils.dipToPx(context, 48)));
        videoView.setOnPreparedListener(mp -> {
            duration = videoView.getDuration();
            a = 0;
            b = duration;
            listener.onVideoReady();
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            listener.onVideoError();
            return true;
        });
        videoView.setOnClickListener(v -> {
            if (videoView.isPlaying()) videoView.pause();
            else videoView.start();
        });
    }

    public void setOnK4LVideoListener(VideoTrimListener listener) {
        this.listener = listener;
    }

    public void setVideoURI(Uri uri) {
        videoView.setVideoURI(uri);
        timeLineView.setVideo(uri);
    }

    /** Stops playback, so the picture holds while the range is saved. */
    public void a() {
        videoView.pause();
    }

    /** A handle was grabbed: playback pauses while it moves. */
    @Override
    public void setOffset(int index, float offset) {
        videoView.pause();
    }

    @Override
    public void setLeftPosition(int index, float left) {
        a = (int) (duration * left / 100);
    }

    @Override
    public void setRightPosition(int index, float right) {
        b = (int) (duration * right / 100);
    }

    /** A handle was let go at progress percent: the video shows the frame there. */
    @Override
    public void setProgress(int index, float progress) {
        videoView.seekTo(index == 0 ? a : b);
    }
}
