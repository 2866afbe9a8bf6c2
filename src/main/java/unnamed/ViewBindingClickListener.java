/*
 * Click handler for a bound view in VideosFragment that calls the fragment's onViewPath. The
 * debouncing base class keeps a quick repeat click from running it twice.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.pridatix.videodownloader.download.fragment.VideosFragment;
import com.pridatix.videodownloader.download.fragment.VideosFragment_ViewBinding;

public final class ViewBindingClickListener extends DebouncingOnClickListener {

    private VideosFragment_ViewBinding binding;
    private VideosFragment fragment;

    public ViewBindingClickListener(VideosFragment_ViewBinding binding, VideosFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewPath();
    }
}
