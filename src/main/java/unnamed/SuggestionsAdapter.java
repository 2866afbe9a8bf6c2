/*
 * Keeps the dropdown rows in one list that only the filter replaces. performFiltering builds a
 * fresh list of history matches followed by server suggestions, and publishResults swaps it in and
 * redraws. getView and convertResultToString branch on each row's type, to show it and to turn a
 * pick into text for the bar. getCount, getItem and getView all read the current list, so they see
 * the old rows until new results are published.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The address bar's dropdown: the visited pages that match the typed text (ItemSearchTask over the
 * history), then the search terms the suggestion provider sends. The filter looks both up off the
 * main thread; a picked row puts its address or search term in the bar.
 */
public class SuggestionsAdapter extends BaseAdapter implements Filterable {

    private final LayoutInflater inflater;
    private final HistoryModel historyModel;
    private final SuggestionProviderBase suggestionProvider;
    /** SearchItem rows, then Suggestion rows. */
    private List<Object> rows = new ArrayList<>();

    public SuggestionsAdapter(Context context, HistoryModel historyModel, SuggestionProviderBase suggestionProvider) {
        this.inflater = LayoutInflater.from(context);
        this.historyModel = historyModel;
        this.suggestionProvider = suggestionProvider;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so the same id names a different row after each new result
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both row types reuse one two-line system layout, so a recycled view may come from either
        // kind.
        View view = convertView != null ? convertView : inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        TextView title = view.findViewById(android.R.id.text1);
        TextView address = view.findViewById(android.R.id.text2);
        Object row = rows.get(position);
        if (row instanceof SearchItem) {
            title.setText(((SearchItem) row).title);
            address.setText(((SearchItem) row).text);
            // Set back to visible because a recycled view may have been hidden by a suggestion
            // row.
            address.setVisibility(View.VISIBLE);
        } else {
            title.setText(((Suggestion) row).label);
            address.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Object> found = new ArrayList<>();
                // A null constraint leaves the list empty, which clears the dropdown.
                if (constraint != null) {
                    String typed = constraint.toString().trim();
                    // History is matched on the lowercased text, while the provider gets the
                    // trimmed text in its typed case; both lookups run on the filter's worker
                    // thread.
                    found.addAll((List<?>) new ItemSearchTask(historyModel.itemList(), typed.toLowerCase(Locale.getDefault())).call());
                    // A failed request adds nothing, as fetchSuggestions then returns an empty
                    // list.
                    found.addAll(suggestionProvider.fetchSuggestions(typed));
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread, so the list is swapped there rather than edited in
                // place.
                rows = (List<Object>) results.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // A history row yields its address and a suggestion row its search term.
                return resultValue instanceof SearchItem ? ((SearchItem) resultValue).text : ((Suggestion) resultValue).value;
            }
        };
    }
}
