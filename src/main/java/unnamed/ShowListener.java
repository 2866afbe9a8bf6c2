package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.WindowManager;

import com.pridatix.videodownloader.video.VideoCutter;

/**
 * Sets up the screen-state handling when the progress dialog shows: the screen receiver and the
 * keep-screen-on flag. DismissListener undoes both.
 */
public final class ShowListener implements DialogInterface.OnShowListener {

    private VideoCutter cutter;

    public ShowListener(VideoCutter cutter) {
        this.cutter = cutter;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        cutter.registerReceiver(VideoCutter.getReceiver(cutter), filter);
        cutter.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
