/*
 * Forwards a debounced click on the popup's hide control to the popup view's hideVideo. The view
 * binding builds it with the view it targets, and butterknife's base class calls doClick for
 * clicks it lets through.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.pridatix.videodownloader.view.custom.PopupDownloadsView;
import com.pridatix.videodownloader.view.custom.PopupDownloadsView_ViewBinding;

/**
 * Binding click handler that forwards to PopupDownloadsView.hideVideo.
 */
public final class PopupHideClickListener extends DebouncingOnClickListener {
    private PopupDownloadsView_ViewBinding binding;
    private PopupDownloadsView view;

    @Override
    public final void doClick(View clickedView) {
        // The clicked view is ignored; the popup view decides what hiding does.
        this.view.hideVideo();
    }

    public PopupHideClickListener(PopupDownloadsView_ViewBinding binding, PopupDownloadsView view) {
        this.binding = binding;
        this.view = view;
    }
}
