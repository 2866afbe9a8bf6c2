/*
 * Passes a long-pressed view and its item of type T to one callback, which returns a boolean.
 */
package unnamed;

import android.view.View;

public interface ItemLongClickListener<T> {
    boolean onItemLongClick(View view, T item);
}
