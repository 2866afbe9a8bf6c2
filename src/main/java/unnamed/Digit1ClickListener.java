/*
 * One of ten per-key listeners that differ only in their key. The base class filters rapid repeat
 * clicks and calls doClick, which hands the clicked view to the DialpadView.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pridatix.videodownloader.protect.view.DialpadView;
import com.pridatix.videodownloader.protect.view.DialpadView_ViewBinding;

/**
 * Click on the keypad's 1 key: hands the key to DialpadView.onButtonClicked.
 */
public final class Digit1ClickListener extends DebouncingOnClickListener {

    private final DialpadView_ViewBinding binding;
    private final DialpadView target;

    public Digit1ClickListener(DialpadView_ViewBinding binding, DialpadView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Only the view travels on; no digit number is attached at this point.
        target.onButtonClicked(view);
    }
}
