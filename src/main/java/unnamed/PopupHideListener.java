package unnamed;

/**
 * Told when the user has swiped the found-video popup away.
 */
public interface PopupHideListener {

    void onHide();
}
