package unnamed;

/**
 * Builds the browser's own bookmark page for {@link PagePresenter}. The app opens no bookmark page, so
 * nothing implements it.
 */
public interface BookmarkPageFactory extends PagePresenterBase.PageFactory {
}
