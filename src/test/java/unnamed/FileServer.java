package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Test HTTP server on 127.0.0.1 serving generated files with Content-Length and "bytes=N-" Range
 * requests; a file's response may be held after its first 64 KB until released, or cut off half way
 * once.
 */
public final class FileServer {
    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, CountDownLatch> holds = new ConcurrentHashMap<>();
    private final Map<String, Boolean> cutOnce = new ConcurrentHashMap<>();
    /** The Range header of each request, "" when there was none. */
    public final List<String> ranges = new CopyOnWriteArrayList<>();

    public FileServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        server.start();
    }

    /** Adds a file of size random bytes. */
    public byte[] add(String name, int size) {
        byte[] data = new byte[size];
        new Random(name.hashCode()).nextBytes(data);
        files.put(name, data);
        return data;
    }

    /** The next response for name stops after 64 KB until release(name). */
    public void hold(String name) {
        holds.put(name, new CountDownLatch(1));
    }

    public void release(String name) {
        holds.remove(name).countDown();
    }

    /** The next response for name stops after half of the file. */
    public void cutOnce(String name) {
        cutOnce.put(name, true);
    }

    public String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        byte[] data = files.get(name);
        String range = exchange.getRequestHeaders().getFirst("Range");
        ranges.add(range == null ? "" : range);
        if (data == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        int start = 0;
        if (range != null && range.startsWith("bytes=")) {
            start = Integer.parseInt(range.substring(6, range.indexOf('-')));
            exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + (data.length - 1) + "/" + data.length);
            exchange.sendResponseHeaders(206, data.length - start);
        } else {
            exchange.sendResponseHeaders(200, data.length);
        }
        int end = cutOnce.remove(name) != null ? start + (data.length - start) / 2 : data.length;
        CountDownLatch hold = holds.get(name);
        OutputStream out = exchange.getResponseBody();
        try {
            for (int at = start; at < end; at += 4096) {
                if (hold != null && at - start == 65536) {
                    hold.await();
                }
                out.write(data, at, Math.min(4096, end - at));
                out.flush();
            }
        } catch (IOException | InterruptedException e) {
            // the client went away (pause or cancel)
            exchange.close();
            return;
        }
        if (end < data.length) {
            // thrown out of the handler, so the server drops the connection half way
            throw new IOException("cut on purpose");
        }
        exchange.close();
    }
}
