/*
 * Tests the address bar's suggestion dropdown against a local HTTP server from the JDK's
 * com.sun.net.httpserver package. The server's base URL is written into the app component's
 * suggestion provider. The type helper sets the text and polls the adapter until the filter has
 * published rows. One test checks server rows and picking one of them. The other checks that, when
 * the server answers with an error, the rows come from visited-page history instead.
 */
package com.pridatix.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.pridatix.videodownloader.view.SearchView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SearchItem;
import unnamed.Suggestion;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {

    /**
     * Created by serve and stopped after every test, so every test must call serve before
     * stopServer runs.
     */
    private HttpServer server;
    /**
     * Raw query strings of each request the server receives, in arrival order.
     */
    private final List<String> queries = new ArrayList<>();

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** A suggestion server on 127.0.0.1 that answers with the given status and reply; the app is pointed at it. */
    private void serve(int status, String reply) throws Exception {
        // Port 0 lets the OS pick a free port, which is read back from getAddress when the
        // provider URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/s", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 body, not the character count, so
            // Content-Length matches what is written.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Replacing the provider's server field sends its requests to this local server.
        BrowserApp.getAppComponent().suggestionProvider().server =
                HttpUrl.get("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Types into the address bar and waits until the dropdown's filter has published its rows. */
    private static List<Object> type(SearchView bar, String text) throws InterruptedException {
        bar.setText(text);
        ListAdapter adapter = bar.getAdapter();
        List<Object> rows = new ArrayList<>();
        // Polls up to 500 times with 10 ms sleeps, about five seconds in all. Each pass idles the
        // main looper so results posted from the filter's worker thread land. It stops at the
        // first pass that sees rows and returns an empty list if none arrive.
        for (int i = 0; i < 500 && rows.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < adapter.getCount(); j++) {
                rows.add(adapter.getItem(j));
            }
        }
        return rows;
    }

    @Test
    public void serverSuggestionsReachTheDropdownAndAPickedOneIsSearched() throws Exception {
        serve(200, "[\"cats\",[\"cats\",\"cat food\"]]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchView bar = activity.findViewById(R.id.search);

        List<Object> rows = type(bar, "cat food");
        // The typed text is sent form-encoded, with the space as +, together with the opensearch
        // action.
        assertEquals("wd=cat+food&action=opensearch", queries.get(0));
        // A reply listing two suggestions gives two rows: the first labelled as a search for cats,
        // the second carrying the value cat food.
        assertEquals(2, rows.size());
        assertEquals("Search \"cats\"", ((Suggestion) rows.get(0)).label);
        assertEquals("cat food", ((Suggestion) rows.get(1)).value);

        // Under Robolectric the window reports itself gone, so the filter leaves the dropdown closed.
        bar.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting row 1 and completing picks "cat food", which is searched with %20 standing for
        // the space.
        bar.setListSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        bar.performCompletion();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = (WebView) ((FrameLayout) activity.findViewById(R.id.content_frame)).getChildAt(0);
        assertEquals("https://www.google.com/search?q=cat%20food", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void visitedPagesMatchByTitleStartOrAddressFiveAtMostWhenTheServerFails() throws Exception {
        serve(500, "busy");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Oldest first; the dropdown lists the newest first.
        String[][] visits = {{"Cat 1", "http://127.0.0.1/1"}, {"Dogs", "http://127.0.0.1/dogs"}, {"My cat", "http://127.0.0.1/my"},
                {"Home", "http://127.0.0.1/cat-videos"}, {"cat 2", "http://127.0.0.1/2"}, {"Cat 3", "http://127.0.0.1/3"},
                {"Cat 4", "http://127.0.0.1/4"}, {"Cat 5", "http://127.0.0.1/5"}};
        for (String[] visit : visits) {
            // blockingAwait finishes each insert before the next, and the 2 ms pause stores each
            // visit later than the one before it.
            activity.historyModel.addHistoryEntry(visit[1], visit[0]).blockingAwait();
            Thread.sleep(2);
        }

        List<Object> rows = type(activity.findViewById(R.id.search), "Cat");
        // Six visits match "Cat": the titles starting with it in either case, plus the address
        // containing cat-videos; "My cat" and "Dogs" do not. Newest first, the five kept are Cat 5
        // down to cat 2, then the cat-videos page, so Cat 1, the oldest, is cut.
        assertEquals(5, rows.size());
        String[] expected = {"http://127.0.0.1/5", "http://127.0.0.1/4", "http://127.0.0.1/3", "http://127.0.0.1/2", "http://127.0.0.1/cat-videos"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((SearchItem) rows.get(i)).text);
        }
    }
}
