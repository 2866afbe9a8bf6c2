package unnamed;

/**
 * Builds the browser's own download page for {@link PagePresenter}. The app opens no download page, so
 * nothing implements it.
 */
public interface DownloadPageFactory extends PagePresenterBase.PageFactory {
}
