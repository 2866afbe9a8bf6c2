/*
 * Runnable that hands a frame array to a TimeLineView through TimeLineView.b and then calls
 * invalidate so the view redraws; run it on the UI thread.
 */
package unnamed;

import android.util.LongSparseArray;

import life.knowledge4.videotrimmer.view.TimeLineView;

public final class FrameUpdateTask implements Runnable {
    private LongSparseArray frames;
    private TimeLineView timeLineView;

    public FrameUpdateTask(TimeLineView view, LongSparseArray frames) {
        this.timeLineView = view;
        this.frames = frames;
    }

    public final void run() {
        TimeLineView.b(timeLineView, frames);
        timeLineView.invalidate();
    }
}
