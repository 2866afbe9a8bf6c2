/*
 * Reads evenly spaced frames from a video with MediaMetadataRetriever, scales each one to a square
 * thumbnail, and hands the LongSparseArray of bitmaps to a TimeLineView. As a ScheduledTask it
 * runs at most once, on a pool thread when scheduled through TaskScheduler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.LongSparseArray;

import java.io.IOException;

import life.knowledge4.videotrimmer.view.TimeLineView;

public final class FrameExtractTask extends ScheduledTask {

    private int frameCount;
    private TimeLineView timeLineView;

    public FrameExtractTask(TimeLineView view, String tag, long delayMillis,
                            String group, int frameCount) {
        super(tag, 0, group);
        this.timeLineView = view;
        this.frameCount = frameCount;
    }

    @Override
    public final void execute() {
        LongSparseArray thumbnailList = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            thumbnailList = new LongSparseArray<>();
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(timeLineView.getContext(), TimeLineView.a(timeLineView));
            String stringTime = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration is in milliseconds. Multiplying by 1000L gives microseconds, the unit
            // getFrameAtTime takes, so 5000 ms becomes 5,000,000.
            long videoLengthInMs = Integer.parseInt(stringTime) * 1000L;

            int width = TimeLineView.b(timeLineView);
            int minWidth = TimeLineView.b(timeLineView);
            // width and minWidth come from the same call, so each thumbnail is square. numThumbs
            // is frameCount divided by width, rounded up, so 1000 and 120 give 9.
            int numThumbs = (int) Math.ceil((float) frameCount / width);
            long cropMs = videoLengthInMs / numThumbs;
            Bitmap bitmap;

            for (int i = 0; i < numThumbs; ++i) {
                // Slice 0 is sampled half a slice in. With cropMs of 555,555 it reads at 277,777,
                // and slice i reads at i times cropMs.
                double frameTime = (i == 0) ? 0.5 : i;
                bitmap = mediaMetadataRetriever.getFrameAtTime((long) (frameTime * cropMs), MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                try {
                    // If scaling throws, the unscaled bitmap, possibly null, is stored.
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, minWidth, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                thumbnailList.put(i, bitmap);
            }
            TimeLineView.a(timeLineView, thumbnailList);
        } catch (final Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        } finally {
            try {
                if (mediaMetadataRetriever != null) {
                    mediaMetadataRetriever.release();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
