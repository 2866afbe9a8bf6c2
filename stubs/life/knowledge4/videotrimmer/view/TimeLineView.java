package life.knowledge4.videotrimmer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.LongSparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.pridatix.videodownloader.R;

import java.util.List;

import unnamed.FloatValueListener;
import unnamed.FrameExtractTask;
import unnamed.FrameUpdateTask;
import unnamed.KeyedPoster;
import unnamed.SeekHandle;
import unnamed.TaskScheduler;

/**
 * Stand-in for the timeline view of the life.knowledge4 video-trimmer library, which no registry
 * serves: a strip of square frames of the video (FrameExtractTask reads them, FrameUpdateTask hands
 * them over) with the two SeekHandles over it and the parts outside the range shaded. The left handle's right edge marks the start, the
 * right handle's left edge the end; dragging one tells the FloatValueListener its place in percent.
 */
public class TimeLineView extends View {
    private final FloatValueListener listener;
    private final List<SeekHandle> handles;
    private final Paint shade = new Paint();
    private Uri videoUri;
    private int heightView;
    private LongSparseArray<Bitmap> frames;
    private SeekHandle dragged;
    private float grab;

    public TimeLineView(Context context, FloatValueListener listener) {
        super(context);
        this.listener = listener;
        handles = SeekHandle.loadHandles(getResources());
        handles.get(1).position = 100;
        shade.setColor(context.getResources().getColor(R.color.shadow_color));
    }

    public void setVideo(Uri uri) {
        videoUri = uri;
        if (getWidth() > 0) extractFrames();
    }

    private void extractFrames() {
        TaskScheduler.schedule(new FrameExtractTask(this, "", 0L, "", getWidth()));
    }

    /** Width the handles move over: the view less both handles. */
    private float track() {
        return getWidth() - 2 * handles.get(0).width;
    }

    private void place(SeekHandle handle) {
        handle.x = handle.position / 100 * track() + handle.index * handle.width;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        heightView = h;
        for (SeekHandle handle : handles) place(handle);
        if (videoUri != null) extractFrames();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frames != null) {
            for (int i = 0; i < frames.size(); i++) {
                Bitmap frame = frames.valueAt(i);
                if (frame != null) canvas.drawBitmap(frame, frames.keyAt(i) * heightView, 0, null);
            }
        }
        SeekHandle left = handles.get(0);
        SeekHandle right = handles.get(1);
        canvas.drawRect(0, 0, left.x, getHeight(), shade);
        canvas.drawRect(right.x + right.width, 0, getWidth(), getHeight(), shade);
        for (SeekHandle handle : handles) {
            canvas.drawBitmap(handle.bitmap, null, new RectF(handle.x, 0, handle.x + handle.width, getHeight()), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = handleAt(event.getX());
                if (dragged == null) return false;
                grab = event.getX() - dragged.x;
                listener.setOffset(dragged.index, dragged.position);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged == null) return false;
                move(dragged, event.getX() - grab);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged == null) return false;
                listener.setProgress(dragged.index, dragged.position);
                dragged = null;
                return true;
            default:
                return false;
        }
    }

    /** The handle nearer to x, if x is within one handle width of its middle. */
    private SeekHandle handleAt(float x) {
        SeekHandle nearest = null;
        float best = Float.MAX_VALUE;
        for (SeekHandle handle : handles) {
            float distance = Math.abs(x - (handle.x + handle.width / 2f));
            if (distance <= handle.width && distance < best) {
                nearest = handle;
                best = distance;
            }
        }
        return nearest;
    }

    /** Moves a handle to x, kept inside the view and on its own side of the other handle. */
    private void move(SeekHandle handle, float x) {
        SeekHandle left = handles.get(0);
        SeekHandle right = handles.get(1);
        float min = handle == left ? 0 : left.x + left.width;
        float max = handle == left ? right.x - left.width : getWidth() - right.width;
        handle.x = Math.max(min, Math.min(max, x));
        handle.position = (handle.x - handle.index * handle.width) / track() * 100;
        if (handle == left) listener.setLeftPosition(handle.index, handle.position);
        else listener.setRightPosition(handle.index, handle.position);
        invalidate();
    }

    /** The video the frames come from. */
    public static Uri a(TimeLineView view) {
        return view.videoUri;
    }

    /** Side of one square frame: the view's height. */
    public static int b(TimeLineView view) {
        return view.heightView;
    }

    /** Hands extracted frames to the view on the main thread. */
    public static void a(TimeLineView view, LongSparseArray frames) {
        KeyedPoster.postSerialized("", new FrameUpdateTask(view, frames), 0L);
    }

    public static void b(TimeLineView view, LongSparseArray frames) {
        view.frames = frames;
    }
}
