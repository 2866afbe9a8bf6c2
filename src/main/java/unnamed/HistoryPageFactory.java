package unnamed;

/**
 * Builds the browser's own history page for {@link PagePresenter}. The app opens no history page, so
 * nothing implements it.
 */
public interface HistoryPageFactory extends PagePresenterBase.PageFactory {
}
