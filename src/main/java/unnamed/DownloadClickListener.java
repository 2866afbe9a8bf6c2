/*
 * Butterknife click listener that forwards each click to the download view's onDownloadClicked,
 * after the library's debouncing has dropped rapid repeat clicks.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.pridatix.videodownloader.view.custom.DownloadView;
import com.pridatix.videodownloader.view.custom.DownloadView_ViewBinding;

public final class DownloadClickListener extends DebouncingOnClickListener {
 private DownloadView_ViewBinding binding;
 private DownloadView view;

 @Override
 public final void doClick(View clickedView) {
         this.view.onDownloadClicked();
 }

 public DownloadClickListener(DownloadView_ViewBinding binding, DownloadView view) {
     super();
    this.binding = binding;
     this.view = view;
  }
}
