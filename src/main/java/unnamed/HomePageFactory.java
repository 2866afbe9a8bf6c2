/*
 * Generates a small static HTML home page from two string resources, saves it in the app's private
 * files folder and returns a file URL that points to it. Each buildPage call writes the page again
 * over the same file, so the page follows the current locale's strings.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pridatix.videodownloader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the browser's home page into the app's files: the app's name over a box that searches
 * the web with Google.
 */
public final class HomePageFactory implements PagePresenterBase.PageFactory {

    private static final String FILENAME = "homepage.html";

    private final Context context;

    public HomePageFactory(Context context) {
        this.context = context;
    }

    @Override
    public String buildPage() throws IOException {
        // Both strings are HTML-escaped because they are pasted into markup, and the hint goes
        // inside a double-quoted attribute. Without escaping, a name containing & or < would break
        // the page, and a hint containing a quote would cut the attribute short.
        String name = TextUtils.htmlEncode(context.getString(R.string.app_name));
        String hint = TextUtils.htmlEncode(context.getString(R.string.search_menu_title));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + name + "</title>"
                + "<style>body{font-family:sans-serif;text-align:center;margin:0;padding:48px 16px;color:#212121}"
                + "h1{color:#1565C0}input{box-sizing:border-box;width:100%;max-width:480px;padding:12px;font-size:16px}</style>"
                + "</head><body><h1>" + name + "</h1>"
                + "<form action=\"https://www.google.com/search\" method=\"get\">"
                + "<input type=\"search\" name=\"q\" placeholder=\"" + hint + "\"></form>"
                + "</body></html>";
        // The name is fixed, so each call replaces the previous copy rather than adding a new
        // file.
        File file = new File(context.getFilesDir(), FILENAME);
        // Try-with-resources closes the stream even when the write fails. The IOException still
        // reaches the caller, which then gets no URL.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(html.getBytes(StandardCharsets.UTF_8));
        }
        return "file://" + file.getAbsolutePath();
    }
}
