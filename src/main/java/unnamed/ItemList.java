package unnamed;

import java.util.List;

/**
 * The local items that typed text is matched against, most recent first.
 */
public class ItemList {

    public final List<SearchItem> items;

    public ItemList(List<SearchItem> items) {
        this.items = items;
    }
}
