package unnamed;

/**
 * Told when the address bar gets a short tap, before it takes the focus.
 */
public interface PreFocusListener {
    void onPreFocus();
}
