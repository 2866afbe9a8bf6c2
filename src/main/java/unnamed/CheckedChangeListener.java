/*
 * Callback for a toggled compound button that also hands over an item of type T.
 */
package unnamed;

import android.widget.CompoundButton;

public interface  CheckedChangeListener<T> {
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked, T item);
}
