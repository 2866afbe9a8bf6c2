package unnamed;

/**
 * A local item the address bar can suggest: a visited page's title and its address.
 */
public class SearchItem {

    public final String title;
    public final String text;

    public SearchItem(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
