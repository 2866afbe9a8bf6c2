package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pridatix.videodownloader.ChooseStorageActivity;
import com.pridatix.videodownloader.ChooseStorageActivity_ViewBinding;

/**
 * Click on the phone storage row (rl_phone) of ChooseStorageActivity: hands the view to choosePath.
 */
public final class PhoneClickListener extends DebouncingOnClickListener {

    private final ChooseStorageActivity target;

    public PhoneClickListener(ChooseStorageActivity_ViewBinding binding, ChooseStorageActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.choosePath(view);
    }
}
