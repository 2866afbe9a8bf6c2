package unnamed;

/**
 * Gets the full path that a FileNameDialog built from the name the user confirmed.
 */
public interface NameListener {
    void onNameConfirmed(String fileName);
}
