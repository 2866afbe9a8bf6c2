package unnamed;

/**
 * A search suggestion: the label the dropdown shows and the search term it stands for.
 */
public class Suggestion {

    public final String label;
    public final String value;

    public Suggestion(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
