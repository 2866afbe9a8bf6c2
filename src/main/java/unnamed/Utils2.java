/*
 * Collects static helpers used across the app: closing streams and processes, file extension and
 * size text, MIME and icon lookup, and null and argument checks. It also covers scheduler
 * callables, HTTP method rules, HTML parsing with a non-recursive tree walk, and small float math.
 * An instance also carries a connection callback object. On API 21 and above the constructor wraps
 * a bridge back to this instance, whose onConnected, onConnectionSuspended and onConnectionFailed
 * do nothing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.webkit.MimeTypeMap;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.ParseErrorList;
import org.jsoup.parser.Parser;
import org.jsoup.select.NodeVisitor;

import com.github.hiteshsondhi88.libffmpeg.ArmArchHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

public class Utils2 {
    private static boolean shouldLoadFontSynchronously;
    private static volatile Function<Callable<TaskScheduler>, TaskScheduler> onInitMainThreadHandler;
    private static volatile Function<TaskScheduler, TaskScheduler> onMainThreadHandler;

    final Object mConnectionCallbackObj;
    InternalConnectionCallback mConnectionCallbackInternal;

    public Utils2(){
        if (Build.VERSION.SDK_INT >= 21) {
            // Below API 21 the field stays null, so code reading mConnectionCallbackObj must
            // handle null.
            mConnectionCallbackObj = new ConnectionCallbackProxy(new ConnectionCallbackBridge(this));
        } else {
            mConnectionCallbackObj = null;
        }
    }

    void setInternalConnectionCallback(InternalConnectionCallback connectionCallbackInternal) {
        mConnectionCallbackInternal = connectionCallbackInternal;
    }

    public static ArchType getCpuArch() {
        // Build.CPU_ABI is compared with the fixed ABI names below; x86 and x86_64 both map to the
        // x86 type.
        if(Build.CPU_ABI.equals(getx86CpuAbi()) || Build.CPU_ABI.equals(getx86_64CpuAbi()))
            return ArchType.x86;
        else if(Build.CPU_ABI.equals(getArmeabiv7CpuAbi())){
            ArmArchHelper armArchHelper = new ArmArchHelper();
            // For armeabi-v7a the result is ARMv7 only when this helper call on the native arch
            // string returns true; otherwise it falls through to NONE.
            if(ArmArchHelper.a(armArchHelper.cpuArchFromJNI()))
                return ArchType.ARMv7;
        }else if(Build.CPU_ABI.equals(getArm64CpuAbi()))
            return ArchType.ARMv7;

        return ArchType.NONE;
    }

    public void onConnected() {
    }

    public void onConnectionSuspended() {
    }

    public void onConnectionFailed() {
    }

    public static void close(InputStream inputStream)
    {
        // Null-safe; an IOException on close is swallowed.
        if(inputStream != null)
        {
            try
            {
                inputStream.close();
            }
            catch(IOException iOException) { }
        }
    }

    public static void close(OutputStream outputStream)
    {
        try
        {
            // Unlike the InputStream overload there is no null check, so the stream must be
            // non-null. Flush runs first so buffered bytes are written. If flush throws, close is
            // skipped and the exception is swallowed.
            outputStream.flush();
            outputStream.close();
        }
        catch(IOException iOException) { }
    }

    public static String convertInputStreamToString(InputStream inputStream){

        try{
            // The reader uses the platform default charset and is not closed here, so the caller
            // still owns the stream.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            StringBuilder result = new StringBuilder();
            while((line = bufferedReader.readLine()) != null) {
                // readLine strips line terminators and nothing is put back, so "a\nb" becomes
                // "ab". An IOException makes the method return null.
                result.append(line);
            }
            return result.toString();
        }catch (IOException e)   {
            e.printStackTrace();
        }

        return null;
    }

    public static void destroyProcess(Process process)
    {
        if(process != null)
        {
            process.destroy();
        }
    }

    public static boolean killAsync(AsyncTask asyncTask)
    {
        if(asyncTask != null)
        {
            // Returns true only for a non-null task that is not yet cancelled and accepts
            // cancel(true), which may interrupt its thread. An already cancelled task gives false.
            if(!asyncTask.isCancelled())
                return asyncTask.cancel(true);
        }
        return false;
    }

    public static boolean isProcessCompleted(Process process) {
        if (process == null) return true;
        try {
            // exitValue throws IllegalThreadStateException while the process is still running. A
            // null process counts as completed.
            process.exitValue();
        } catch(IllegalThreadStateException itse) {
            return false;
        }
        return true;
    }

    private static float dist(float x1, float y1, float x2, float y2) {
        final float x = x2 - x1;
        final float y = y2 - y1;
        return (float) Math.hypot(x, y);
    }

    /**
     * Returns the distance from (px, py) to the farthest corner of the rectangle spanning from
     * (0, 0) to (x2, y2). The x1 and y1 arguments are not used.
     */
    public static float distanceToFurthestCorner(float px, float py, float x1, float y1, float x2,
                                                 float y2) {
        // Example: point (0,0) with x2=3, y2=4 gives corner distances 0, 3, 5 and 4, so the result
        // is 5.
        final float distToTopLeft = dist(px, py, 0f, 0f);
        final float distToTopRight = dist(px, py, x2, 0f);
        final float distToBottomRight = dist(px, py, x2, y2);
        final float distToBottomLeft = dist(px, py, 0f, y2);
        return max(distToTopLeft, distToTopRight, distToBottomRight, distToBottomLeft);
    }

    /**
     * Returns true if the passed in Object is "empty".
     * Empty is defined as meaning:
     *
     * Objects other than String, Map, List, and Object[] always have data.
     * String Values: empty if null or white space, i.e. " ".
     * Map Values: empty if null or no entries.
     * List Values: empty if null or 0 items.
     * Object[] Values: empty if null or 0 length.
     */
    public static boolean isEmpty(final Object value){
        // Only a String is trimmed; a non-blank String falls through the other checks and returns
        // false.
        if(value == null)
            return true;

        if(value instanceof String && ((String) value).trim().length() == 0)
            return true;
        if(value instanceof Map)
            return ((Map<?, ?>) value).isEmpty();
        if(value instanceof List)
            return ((List<?>) value).size() == 0;
        if(value instanceof Object[])
            return ((Object[]) value).length == 0;

        return false;
    }

    private static String getExtension(File file) {
        String ext = null;
        if (file == null) {
            return ext;
        }
        // lastIndexOf takes the last dot and keeps it, so "a.tar.gz" gives ".gz" and a name
        // without a dot gives "". A null file gives null.
        int i = file.getName().lastIndexOf(".");

        if (i >= 0) {
            ext = file.getName().substring(i);
        } else {
            ext = "";
        }
        return ext;
    }

    public static String getExtensionWithoutDot(File file) {
        String extension=null;
        if (file == null) {
            return extension;
        }

        int i = file.getName().lastIndexOf(".");
        if (i >= 0) {
            extension = file.getName().substring(i);
        } else {
            extension = "";
        }

        // Example: "clip.mp4" gives "mp4", "name." gives "" and "README" gives "".
        if(extension.length() == 0)
            return extension;
        return extension.substring(1);
    }

    public static String getReadableFileSize(long fileSize) {
        long sizeKb = 0;
        float result = 0f;
        String sizeDetails = " KB";
        DecimalFormat floatValue = new DecimalFormat("###.#");
        // Bytes become whole kilobytes by integer division, then each step above 1024 divides by
        // 1024 again and formats to one decimal. Example: 5,242,880 gives 5120 KB, then 5 and "
        // MB", so "5 MB"; 1536 gives "1 KB".
        if (fileSize > 1024) {
            sizeKb = fileSize / 1024;
            result = sizeKb;
            if (result > 1024) {
                result = result / 1024;
                sizeDetails = " MB";
                if (result > 1024) {
                    result = result / 1024;
                    sizeDetails = " GB";
                }
            }
        }

        return String.valueOf(floatValue.format(result) + sizeDetails);
    }


    public static float dip2px(float px) {
        // The density comes from the system resources, not from an app context.
        final float scale = Resources.getSystem().getDisplayMetrics().density;

        // Adding 0.5 makes a later cast to int round half up: 3 at density 1.5 is 4.5 + 0.5 = 5.0,
        // so 5.
        return (float) (px * scale + 0.5f);
    }


    public static Drawable resolveFileTypeIcon(Context context, Uri path) {
        final PackageManager packageManager;
        Intent intent=new Intent(android.content.Intent.ACTION_VIEW);

        intent.setData(path);

        // The MIME type can be null when no type is known for the URI.
        String mimeType = getMimeType(context, path);

        // setType alone would drop the data set above.
        intent.setDataAndType(path, mimeType);

        packageManager=context.getPackageManager();
        // Asks which activities can open this data and type; the first match's icon is used, and
        // null is returned when none match.
        final List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);

        if (!list.isEmpty()) {
            //use first icon as an icon for a group
            return list.get(0).loadIcon(packageManager);
        }
        return null;
    }

    private static String getMimeType(Context context, Uri uri) {
        String mimeType=null;
        // The URI must have a scheme, since getScheme() is dereferenced. Content URIs ask the
        // ContentResolver; all others use the lowercased extension from the URI text.
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getApplicationContext().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            // When the URI has no extension, the lookup is for "" and returns null.
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }

        return mimeType;
    }


    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        // The argument is returned unchanged so the check can sit inside an expression.
        return obj;
    }

    public static <T> T checkNotNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }


    public static TaskScheduler initMainThreadScheduler(Callable<TaskScheduler> scheduler) {
        // Passes the callable to callRequireNonNull, so a null result or a failing call surfaces
        // as an exception.
        return callRequireNonNull(scheduler);
    }

    public static TaskScheduler onMainThreadScheduler(TaskScheduler scheduler) {
        //noinspection ConstantConditions
        if (scheduler == null) {
            // Returns the same scheduler unchanged; only null is rejected.
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }

    /**
     * Any Throwable from the callable, including the null-result NPE thrown here, is passed
     * through Exceptions.propagate.
     */
    public static TaskScheduler callRequireNonNull(Callable<TaskScheduler> s) {
        try {
            TaskScheduler scheduler = s.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            // Exceptions.propagate rethrows runtime exceptions and errors as they are and wraps
            // checked exceptions in a RuntimeException.
            throw Exceptions.propagate(ex);
        }
    }

    private static TaskScheduler applyRequireNonNull(Function<Callable<TaskScheduler>, TaskScheduler> f, Callable<TaskScheduler> s) {
        // The function's exceptions go through apply's propagate wrapping; a null result then
        // throws the same NPE message as callRequireNonNull.
        TaskScheduler scheduler = apply(f, s);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }
    private static <T, R> R apply(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }


    public static String stringForTime(int timeMs) {
        // Sub-second parts are dropped by integer division. Example: 3,725,000 ms is 3725 s, shown
        // as "1:02:05"; 65,000 ms gives "01:05".
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        Formatter formatter = new Formatter();
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }



    public static boolean invalidatesCache(String method) {
        // All the HTTP method checks here match exactly and are case-sensitive, so "post" matches
        // none of them. This one lists methods that change server state.
        return method.equals("POST")
                || method.equals("PATCH")
                || method.equals("PUT")
                || method.equals("DELETE")
                || method.equals("MOVE");
    }

    /** Returns true if the request must have a non-null body. */
    public static boolean requiresRequestBody(String method) {
        return method.equals("POST")
                || method.equals("PUT")
                || method.equals("PATCH")
                || method.equals("PROPPATCH") // WebDAV
                || method.equals("REPORT"); // CalDAV/CardDAV
    }

    /** Returns true if the request is permitted to have a body. */
    public static boolean permitsRequestBody(String method) {
        // Every method other than GET and HEAD may carry a body, including unknown ones.
        return !(method.equals("GET") || method.equals("HEAD"));
    }

    /** Returns true if the request body should be kept when the request is redirected. */
    public static boolean redirectsWithBody(String method) {
        // Works with redirectsToGet: PROPFIND keeps its method and body on redirect, and every
        // other method becomes GET.
        return method.equals("PROPFIND");
    }

    /**
     * Returns true if a redirect should turn the request into a GET.
     */
    public static boolean redirectsToGet(String method) {
        return !method.equals("PROPFIND");
    }


    public static String userAgent(){
        // Returns a fixed User-Agent string.
        return "okhttp/3.11.0";
    }


    public static void notNull(Object object) {
        // These argument checks throw IllegalArgumentException, while checkNotNull throws
        // NullPointerException.
        if (object == null) throw new IllegalArgumentException("Object must not be null");
    }

    public static void notNull(Object object, String msg) {
        if (object == null) throw new IllegalArgumentException(msg);
    }

    public static void isTrue(boolean val) {
        if (!val) throw new IllegalArgumentException("Must be true");
    }

    public static void isTrue(boolean val, String msg) {
        if (!val) throw new IllegalArgumentException(msg);
    }

    public static void isFalse(boolean val) {
        if (val) throw new IllegalArgumentException("Must be false");
    }

    public static void isFalse(boolean val, String msg) {
        if (val) throw new IllegalArgumentException(msg);
    }

    public static void noNullElements(Object[] objects) {
        noNullElements(objects, "Array must not contain any null objects");
    }

    private static void noNullElements(Object[] objects, String msg) {
        // An empty array passes, while a null array throws NullPointerException in the loop.
        for (Object obj : objects)
            if (obj == null) throw new IllegalArgumentException(msg);
    }

    public static void notEmpty(String string) {
        // Whitespace-only strings pass here, unlike isEmpty, which treats them as empty.
        if (string == null || string.length() == 0)
            throw new IllegalArgumentException("String must not be empty");
    }

    public static void fail(String msg) {
        throw new IllegalArgumentException(msg);
    }


    public static String lowerCase(final String str) {
        // Locale.ENGLISH keeps the result the same on every device locale. Null becomes "", so
        // normalize never returns null.
        return str != null ? str.toLowerCase(Locale.ENGLISH) : "";
    }

    public static String normalize(String str) {
        return lowerCase(str).trim();
    }


    public static Document parse(String html, String baseUri) {
        // baseUri is what the document uses to resolve relative links.
        return Parser.htmlParser().parseInput(new StringReader(html), baseUri);
    }

    public static List<Node> parseFragment(String fragmentHtml, Element context, String baseUri) {
        // The context element decides how the fragment is parsed; parse errors are not collected.
        return Parser.parseFragment(fragmentHtml, context, baseUri, ParseErrorList.noTracking());
    }

    /**
     * Walks the tree depth-first without recursion. Each node's head runs before its children and
     * tail runs after them. The loop stops once it climbs back to root, so root's siblings are
     * never visited.
     */
    public static void traverse(NodeVisitor nodeVisitor, Node root) {
        // Trace for a root with children A and B: head(root,0), head(A,1), tail(A,1), head(B,1),
        // tail(B,1). The inner loop then climbs to root at depth 0, calls tail(root,0) and stops.
        Node node = root;
        int depth = 0;

        while (node != null) {
            nodeVisitor.head(node, depth);
            if (node.childNodeSize() > 0) {
                node = node.childNode(0);
                depth++;
            } else {
                while (node.nextSibling() == null && depth > 0) {
                    nodeVisitor.tail(node, depth);
                    node = node.parentNode();
                    depth--;
                }
                nodeVisitor.tail(node, depth);
                if (node == root)
                    break;
                node = node.nextSibling();
            }
        }
    }

    /**
     * Example: geq(0.99995f, 1f, anything) is true, since 0.99995 + 0.0001 ≥ 1.
     */
    public static boolean geq(float a, float b, float threshold){
        // a fixed tolerance is used; the third argument is ignored
        return a + 0.0001f >= b;
    }

    public static float lerp(float startValue, float endValue, float progress) {
        // Progress is not clamped: lerp(10, 20, 0.25) is 12.5, and 1.5 extrapolates to 25.
        return (1f - progress) * startValue + progress * endValue;
    }

    private static float max(float a, float b, float c, float d) {
        // Returns the largest of the four. Equal largest values give that same value: max(2, 2, 1,
        // 0) skips a but returns b, which is 2.
        if (a > b && a > c && a > d) {
            return a;
        }
        if (b > c && b > d) {
            return b;
        }
        if (c > d) {
            return c;
        }
        return d;
    }

    public static boolean shouldLoadFontSynchronously() {
        return false;
    }


    /**
     * These four return the ABI names that getCpuArch compares with Build.CPU_ABI.
     */
    private static String getx86CpuAbi() {

        return "x86";
    }


    /**
     * Get x86_64 CPU ABI
     *
     * @return String x86_64
     */
    private static String getx86_64CpuAbi() {
        return "x86_64";
    }

    private static String getArmeabiv7CpuAbi(){
        return "armeabi-v7a";
    }

    private static String getArm64CpuAbi(){
        return "arm64-v8a";
    }
}
