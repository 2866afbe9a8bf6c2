package unnamed;

/**
 * A video found on a page: its URL, what is known of the page, and its size in bytes once read.
 */
public final class ViewState {

    public final String url;
    public final Info info;
    public long size;

    public ViewState(String url, String title) {
        this.url = url;
        this.info = new Info(title);
    }

    /** What the popup shows of the page the video was found on. */
    public static final class Info {
        public final String title;

        Info(String title) {
            this.title = title;
        }
    }
}
