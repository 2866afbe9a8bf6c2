package unnamed;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.protect.fragment.PrivateFragment;

/**
 * Runs shortly after a wrong passcode on the Private tab: empties the typed digits and puts the
 * prompt back in place of the "wrong passcode" tip.
 */
public final class ClearTipRunnable implements Runnable {

    private final PrivateFragment fragment;

    public ClearTipRunnable(PrivateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PrivateFragment.setPasscodeInput(fragment, new StringBuilder());
        fragment.passcodeView.setSelectedCount(0);
        fragment.dialpadView.setBackspaceVisible(false);
        fragment.tvLockTip.setText(R.string.private_enter_passcode);
    }
}
