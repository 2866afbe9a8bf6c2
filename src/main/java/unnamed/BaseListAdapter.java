/*
 * Base RecyclerView adapter that keeps rows in a public items list and leaves binding to
 * subclasses through bindModel. onBindViewHolder stores each bound model as the row view's tag.
 * When this adapter is a row's click listener, onClick reads that tag back and reports the model
 * to itemClickListener.
 */
package unnamed;

import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<ViewHolderType extends RecyclerView.ViewHolder, ModelType>
        extends RecyclerView.Adapter<ViewHolderType>
        implements View.OnClickListener {

    private SparseBooleanArray selectedPositions = new SparseBooleanArray();
    private boolean selectionMode = false;

    public abstract void bindModel(ViewHolderType holder, ModelType Model);

    public List<ModelType> items;
    public OnItemClickListener<ModelType> itemClickListener;

    public BaseListAdapter() {
        items = new ArrayList<>();
    }

    public final void setSelectionMode(boolean mode) {
        this.selectionMode = mode;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderType holder, int position) {
        ModelType model = items.get(position);
        bindModel(holder, model);
        // onClick finds the row's model only through this tag, so it must be set on every bind.
        holder.itemView.setTag(model);
    }

    @Override
    public long getItemId(int position) {
        // The ID comes from the model's hashCode, not from the position.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            ModelType model = (ModelType) v.getTag();
            // indexOf matches by equals, so the position is -1 once the list no longer holds this
            // model.
            itemClickListener.onItemClick(v, model, items.indexOf(model));
        }
    }
}
