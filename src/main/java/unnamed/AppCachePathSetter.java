/*
 * RxJava consumer that takes a File emitted upstream and sets its path as the WebView settings'
 * application cache path.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.webkit.WebSettings;

import java.io.File;

final class AppCachePathSetter<T> implements Consumer {
 private WebSettings settings;
 @Override
public final void accept(Object value) {
   File file = (File) value;
   settings.setAppCachePath(file.getPath());
 }

 
 AppCachePathSetter(WebSettings settings) {
   super();
   this.settings = settings;
 }
}
