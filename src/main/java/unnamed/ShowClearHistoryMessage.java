package unnamed;

import android.app.Activity;

import com.pridatix.videodownloader.R;

final class ShowClearHistoryMessage implements ayz {
    private ClearHistoryConfirmAction outer;

    @Override
    public final void a() {
        Activity activity = outer.fragment.getActivity();
        MessageHelper.show(activity, R.string.message_clear_history);
    }

    ShowClearHistoryMessage(ClearHistoryConfirmAction outer) {
        this.outer = outer;
    }
}
