/*
 * Connects a view's click to PrivateFragment.onBtnSetPasswordClicked through Butter Knife's
 * debouncing base class, which drops clicks that follow another too closely.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pridatix.videodownloader.protect.fragment.PrivateFragment;
import com.pridatix.videodownloader.protect.fragment.PrivateFragment_ViewBinding;

/**
 * Click on the Private tab's set-password button: opens the passcode creator through
 * onBtnSetPasswordClicked.
 */
public final class BackButtonListener extends DebouncingOnClickListener {

    private final PrivateFragment_ViewBinding binding;
    private final PrivateFragment target;

    public BackButtonListener(PrivateFragment_ViewBinding binding, PrivateFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Called only once the base class has let the click through; the clicked view is not passed
     * on.
     */
    @Override
    public void doClick(View view) {
        target.onBtnSetPasswordClicked();
    }
}
