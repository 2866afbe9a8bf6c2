/*
 * Click callback that hands back the clicked view together with its item of type T.
 */
package unnamed;

import android.view.View;

public interface ViewCallback<T> {
    void onItemClick(View view, T item);
}
