/*
 * Connects a view's click to PasswordCreatorActivity.onBtnClick through Butter Knife's debouncing
 * base class, which drops clicks that follow another too closely.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pridatix.videodownloader.protect.activity.PasswordCreatorActivity;
import com.pridatix.videodownloader.protect.activity.PasswordCreatorActivity_ViewBinding;

/**
 * Click on the passcode creator's back button: closes the screen through onBtnClick.
 */
public final class BackButtonClickListener extends DebouncingOnClickListener {

    private final PasswordCreatorActivity_ViewBinding binding;
    private final PasswordCreatorActivity target;

    public BackButtonClickListener(PasswordCreatorActivity_ViewBinding binding, PasswordCreatorActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Called only once the base class has let the click through; the clicked view is not passed on
     * to the handler.
     */
    @Override
    public void doClick(View view) {
        target.onBtnClick();
    }
}
