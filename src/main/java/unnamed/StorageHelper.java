/*
 * Dagger factory that builds a new Store from the application, resource-bundle and logger
 * providers on every get, plus static storage helpers. loadFont caches one Typeface, and the
 * passcode helpers read a key file in the app's files directory. savePrivateMap and loadPrivateMap
 * serialize a string map beside the hidden media folders, which ensureMediaDir creates on external
 * storage together with a .nomedia marker.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.util.Base64;

import com.pridatix.videodownloader.BrowserApp;
import com.pridatix.videodownloader.browser.activity.ThemableBrowserActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class StorageHelper implements Factory {

    /**
     * Set by the first loadFont call and shared by every later caller.
     */
    private static Typeface uiTypeface;
    private final Provider<Application> applicationProvider;
    private final Provider<ResourceBundle> resourceBundleProvider;
    private final Provider<Logger> loggerProvider;

    public StorageHelper(Provider<Application> applicationProvider, Provider<ResourceBundle> resourceBundleProvider, Provider<Logger> loggerProvider) {

        this.applicationProvider = applicationProvider;
        this.resourceBundleProvider = resourceBundleProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Each provider is read at call time, so every Store gets the instances current at that
     * moment.
     */
    public Store createStore(){
        Provider<Application> application = this.applicationProvider;
        Provider<ResourceBundle> resourceBundle = this.resourceBundleProvider;
        Provider<Logger> logger = this.loggerProvider;
         return  new Store(application.get(), resourceBundle.get(), logger.get());
    }

    @Override
    public Object get() {
        return createStore();
    }

    public static void setBrowserState(ThemableBrowserActivity from, UserPreferences to) {
        from.userPreferences = to;
    }

    public static void requireNonNull(Object obj) {
        // Fails at the point of the check with a RuntimeException instead of a later
        // NullPointerException.
        if (obj == null)
            throw new RuntimeException("Object must not be null");
    }

    public static Typeface loadFont(Context context) {
        // The context is used only on the first call; later calls return the cached face whatever
        // context is passed.
        if (uiTypeface == null) {
            uiTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/UTMAvo.ttf");
        }

        return uiTypeface;
    }

    public static File passcodeFile() {
        // Lives in the internal files directory of the context that BrowserApp returns, not on
        // external storage.
        return new File(BrowserApp.getContext().getFilesDir(), "northwind_passcode.key");
    }

    public static boolean hasPasscode() {
        File file = passcodeFile();
        // An empty file counts as no passcode, in line with checkPasscode, which rejects empty
        // reads.
        return file.exists() && file.length() > 0;
    }

    public static boolean checkPasscode(String passcode) {
        try {
            RandomAccessFile raf = new RandomAccessFile(passcodeFile(), "r");
            byte[] bytes = new byte[(int) raf.length()];
            int n = raf.read(bytes, 0, bytes.length);
            raf.close();
            // The file's bytes must equal the Base64.DEFAULT encoding of the passcode in the
            // platform charset, which ends with a newline; "1234" must be stored as "MTIzNA=="
            // followed by a newline. For an empty file the read returns 0 and n > 0 fails.
            return n > 0 && Arrays.equals(bytes, Base64.encode(passcode.getBytes(), Base64.DEFAULT));
        } catch (IOException e) {
        }
        return false; // a missing or unreadable passcode file accepts no code
    }

    private static File privateMapFile() {
        // ensureMediaDir creates the Photos folder and its .nomedia first; the map sits in its
        // parent, the hidden package folder.
        return new File(ensureMediaDir("Photos").getParent(), "northwind_private_files.map");
    }

    public static void savePrivateMap(LinkedHashMap<String, String> map) {
        // Written beside the map first, then renamed over it, so a failed write leaves the saved
        // map as it was.
        File file = privateMapFile();
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream fos = new FileOutputStream(temp);
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(map);
        } catch (Exception ex) {
            ex.printStackTrace();
            temp.delete();
            return;
        }
        temp.renameTo(file);
    }

    public static LinkedHashMap<String, String> loadPrivateMap() {
        // Stays empty when the file is missing or reading fails, since putAll runs only after
        // readObject succeeds.
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        try {
            File file = privateMapFile();
            if (file.exists() && !file.isDirectory()) {
                FileInputStream fis = new FileInputStream(file);
                // The file lies in shared storage: only the map's own classes are read from it.
                ObjectInputStream ois = new ObjectInputStream(fis) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        // Strings are read without a class lookup, so a String-to-String map
                        // passes. HashMap must be allowed because it appears as LinkedHashMap's
                        // superclass descriptor. Any other class throws, the catch below logs it,
                        // and an empty map is returned.
                        if (!desc.getName().equals(LinkedHashMap.class.getName()) && !desc.getName().equals(HashMap.class.getName())) {
                            throw new InvalidClassException(desc.getName(), "not part of the private map");
                        }
                        return super.resolveClass(desc);
                    }
                };
                // Entries are added in the order they were read, and the LinkedHashMap keeps that
                // order.
                result.putAll((HashMap<? extends String, ? extends String>) ois.readObject());
                ois.close();
                fis.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    private static File ensureMediaDir(String dir) {
        // Example: dir "Videos" becomes <external storage>/.<package name>/Videos; the leading dot
        // hides the folder.
        File file = new File(Environment.getExternalStorageDirectory() + "/." + BrowserApp.getContext().getPackageName() + "/" + dir);
        if (!file.exists()) {
            file.mkdirs();
        }

        // A .nomedia file tells the Android media scanner to skip this folder, so its files stay
        // out of gallery apps.
        File nomedia = new File(file, ".nomedia");
        if (!nomedia.exists()) {
            try {
                nomedia.createNewFile();
            } catch (IOException e) {
                // A failure is only logged; the folder is still returned.
                e.printStackTrace();
            }
        }

        return file;
    }

    public static File getMediaDir(boolean isVideo) {
        // true selects Videos and false selects Photos; either call creates the folder if it is
        // missing.
        return isVideo ? ensureMediaDir("Videos") : ensureMediaDir("Photos");
    }
}
