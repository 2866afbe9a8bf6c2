/*
 * Collects a four-digit passcode twice from a dial pad and, when both entries match, writes it
 * Base64-encoded to a file and closes. Each digit goes through onDigitClicked, which grows
 * passcodeBuffer and the dot indicator. The first full entry moves into firstPasscode and the
 * buffer is replaced for the confirmation entry. A mismatch raises inputMismatch and posts
 * resetRunnable after 500 ms, while the reset button returns everything to the first-entry stage.
 * onCreate binds the views before registering the dial pad listener, since every callback touches
 * them.
 */
package com.pridatix.videodownloader.protect.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.protect.view.DialpadView;
import com.pridatix.videodownloader.protect.view.PasscodeView;

import java.io.IOException;
import java.io.RandomAccessFile;

import unnamed.DialpadListener;
import unnamed.PasscodeResetRunnable;
import unnamed.StorageHelper;

public class PasswordCreatorActivity extends AppCompatActivity implements DialpadListener {

    private StringBuilder passcodeBuffer = new StringBuilder();

    private String firstPasscode;

    private boolean inputMismatch;

    private Handler handler = new Handler();

    private Runnable resetRunnable = new PasscodeResetRunnable(this);

    /**
     * These static accessors give code outside the class reach into the private buffer and
     * mismatch flag; the setter returns the buffer it installed.
     */
    public static StringBuilder setPasscodeBuffer(PasswordCreatorActivity activity, StringBuilder buffer) {
        activity.passcodeBuffer = buffer;
        return buffer;
    }

    public static boolean isInputMismatch(PasswordCreatorActivity activity) {
        return activity.inputMismatch;
    }

    @OnClick
    public void onBtnClick() {
        finish();
    }

    @BindView(R.id.btn_back)
    ImageView btnBack;

    @BindView(R.id.dialpad_view)
    public DialpadView dialpadView;

    @BindView(R.id.passcode_view)
    public PasscodeView passcodeView;

    @BindView(R.id.tv_lock_tip)
    public TextView tvLockTip;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_creator);
        ButterKnife.bind(this);
        dialpadView.setOnButtonClickListener(this);
    }

    private void resetPasscodeCount() {
        passcodeView.setSelectedCount(0);
    }

    @Override
    public final void onDigitClicked(int digit) {
        // Taps beyond four digits are ignored, so after a mismatch the full buffer blocks further
        // input until it is replaced.
        if (passcodeBuffer.length() < 4) {
            passcodeBuffer.append(digit);
            passcodeView.setSelectedCount(passcodeBuffer.length());
            if (passcodeBuffer.length() == 4) {
                if (firstPasscode == null) {
                    tvLockTip.setText(R.string.set_the_password_confirm);
                    dialpadView.setResetVisible(true);
                    // The 100 ms delay leaves the fourth dot filled briefly before the indicator
                    // clears for the confirmation entry.
                    new Handler().postDelayed(() -> resetPasscodeCount(), 100L);
                    firstPasscode = passcodeBuffer.toString();
                    passcodeBuffer = new StringBuilder();
                } else if (firstPasscode.equals(passcodeBuffer.toString())) {
                    String passcode = passcodeBuffer.toString();
                    // The confirmed passcode is stored Base64-encoded, replacing any previous file;
                    // only a stored one is reported as a result
                    StorageHelper.passcodeFile().delete();
                    try (RandomAccessFile raf = new RandomAccessFile(StorageHelper.passcodeFile(), "rwd")) {
                        if (passcode == null) {
                            raf.setLength(0);
                        } else {
                            final byte[] encoded = Base64.encode(passcode.getBytes(), Base64.DEFAULT);
                            raf.write(encoded, 0, encoded.length);
                        }
                        setResult(RESULT_OK);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // This is also reached after a failed write, in which case the activity closes
                    // without setting a result.
                    finish();
                } else {
                    inputMismatch = true;
                    tvLockTip.setText(R.string.password_does_not_match);
                    handler.postDelayed(resetRunnable, 500L);
                }
            }
        }
        // Backspace shows only while the buffer holds digits, so it hides again right after the
        // first entry is accepted.
        dialpadView.setBackspaceVisible(passcodeBuffer.length() > 0);
    }

    @Override
    public final void onResetClicked() {
        inputMismatch = false;
        passcodeBuffer = new StringBuilder();
        firstPasscode = null;
        tvLockTip.setText(R.string.set_the_password);
        dialpadView.setResetVisible(false);
        dialpadView.setBackspaceVisible(false);
        passcodeView.setSelectedCount(0);
    }

    @Override
    public final void onBackspaceClicked() {
        if (passcodeBuffer.length() > 0) {
            passcodeBuffer.deleteCharAt(passcodeBuffer.length() - 1);
            passcodeView.setSelectedCount(passcodeBuffer.length());
        }
        dialpadView.setBackspaceVisible(passcodeBuffer.length() > 0);
    }
}
