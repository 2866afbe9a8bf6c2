package unnamed;

/**
 * Listener a SearchEditText keeps for its clear icon.
 */
public interface SearchListener {
}
