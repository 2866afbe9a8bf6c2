package unnamed;

import com.pridatix.videodownloader.protect.activity.PasswordCreatorActivity;

/**
 * Runs shortly after a confirmation that did not match the first entry: empties the entered
 * digits so the confirmation can be typed again. The first entry is kept; the tip keeps saying
 * that the entries did not match. Does nothing when reset was pressed in the meantime.
 */
public final class PasscodeResetRunnable implements Runnable {

    private final PasswordCreatorActivity activity;

    public PasscodeResetRunnable(PasswordCreatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (PasswordCreatorActivity.isInputMismatch(activity)) {
            PasswordCreatorActivity.setPasscodeBuffer(activity, new StringBuilder());
            activity.passcodeView.setSelectedCount(0);
            activity.dialpadView.setBackspaceVisible(false);
        }
    }
}
