/*
 * Passes a view and its item of type T to one callback that returns nothing.
 */
package unnamed;

import android.view.View;

public interface ItemMenuListener<T> {
    void onItemMenuClick(View view, T item);
}
