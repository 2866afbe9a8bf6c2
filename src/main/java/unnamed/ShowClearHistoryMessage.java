/*
 * Completion callback for ClearHistoryConfirmAction. It shows the clear-history message in the
 * fragment's activity, which it reaches through the outer action's fragment field.
 */
package unnamed;

import io.reactivex.functions.Action;

import android.app.Activity;

import com.pridatix.videodownloader.R;

final class ShowClearHistoryMessage implements Action {
    private ClearHistoryConfirmAction outer;

    @Override
    public final void run() {
        // The activity is looked up when the callback runs, not when it is subscribed.
        Activity activity = outer.fragment.getActivity();
        MessageHelper.show(activity, R.string.message_clear_history);
    }

    ShowClearHistoryMessage(ClearHistoryConfirmAction outer) {
        this.outer = outer;
    }
}
