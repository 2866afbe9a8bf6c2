/*
 * Callback for a tapped row, given its view, model and list position.
 */
package unnamed;

import android.view.View;

public interface OnItemClickListener<Model> {
    void onItemClick(View view, Model model, int position);
}
