/*
 * SortedList callback for the video studio list. It orders VideoDetail items by the sort mode and
 * direction read through ConfirmDialogHelper, matches items by id and contents by equals, and
 * forwards each list change to the adapter as a range notification.
 */
package unnamed;

import androidx.recyclerview.widget.SortedList;

import com.pridatix.videodownloader.BrowserApp;
import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.video.VideoDetail;
import com.pridatix.videodownloader.video.VideoStudioAdapter;

import java.io.File;

public final class VideoListCallback extends SortedList.Callback {

    private VideoStudioAdapter adapter;

    public VideoListCallback(VideoStudioAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((VideoDetail) oldItem).equals((VideoDetail) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object item1, Object item2) {
        // The same id marks the same row, so SortedList updates that row in place instead of
        // removing it and inserting it again.
        return ((VideoDetail) item1).id == ((VideoDetail) item2).id;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        VideoDetail video1 = (VideoDetail) o1;
        VideoDetail video2 = (VideoDetail) o2;
        // If either id is Integer.MIN_VALUE, the chosen sort is bypassed and the titles decide the
        // order.
        if (video1.id == Integer.MIN_VALUE || video2.id == Integer.MIN_VALUE) return video1.compareTitle(video2);
        String name1 = video1.getFileName();
        String name2 = video2.getFileName();
        File file1 = new File(video1.path);
        File file2 = new File(video2.path);
        // The settings are read on every comparison, so a changed mode takes effect on the next
        // sort or insertion.
        switch (ConfirmDialogHelper.getSortMode(BrowserApp.getInstance())) {
            case R.id.rb_sort_by_last_modified: {
                long modified1 = file1.lastModified();
                long modified2 = file2.lastModified();
                int direction = ConfirmDialogHelper.getSortOrder(BrowserApp.getInstance());
                int compare;
                if (direction != R.id.rb_order_by_ascending) {
                    // Any direction other than ascending puts newest first: modified times 100 and
                    // 200 give Long.compare(200, 100) = 1, which places the newer file ahead.
                    compare = Long.compare(modified2, modified1);
                } else {
                    compare = Long.compare(modified1, modified2);
                }
                // Equal times fall back to a case-insensitive name order, so ties still get a
                // fixed order.
                return compare != 0 ? compare : name1.compareToIgnoreCase(name2);
            }
            case R.id.rb_sort_by_name:
                int direction = ConfirmDialogHelper.getSortOrder(BrowserApp.getInstance());
                if (direction != R.id.rb_order_by_ascending) {
                    // Ascending has no return here and falls through to the default A-to-Z order.
                    return name2.compareToIgnoreCase(name1);
                }
            default:
                return name1.compareToIgnoreCase(name2);
        }
    }

    @Override
    public final void onChanged(int position, int count) {
        adapter.notifyItemRangeChanged(position, count);
    }

    @Override
    public final void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }
}
