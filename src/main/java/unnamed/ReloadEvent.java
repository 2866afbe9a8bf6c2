package unnamed;

/**
 * Event bus message: the saved videos changed, lists reload.
 */
public final class ReloadEvent {
}
