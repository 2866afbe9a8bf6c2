/*
 * Passes a confirmed file name to VideoCutter.startTrim on the captured cutter.
 */
package unnamed;

import com.pridatix.videodownloader.video.VideoCutter;

public final class NameConfirmListener implements NameListener {

    private VideoCutter cutter;

    public NameConfirmListener(VideoCutter cutter) {
        this.cutter = cutter;
    }

    @Override
    public final void onNameConfirmed(String fileName) {
        VideoCutter.startTrim(cutter, fileName);
    }
}
