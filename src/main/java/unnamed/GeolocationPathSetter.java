/*
 * RxJava consumer that takes a File emitted upstream and sets its path as the WebView settings'
 * geolocation database path.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.webkit.WebSettings;

import java.io.File;

final class GeolocationPathSetter<T> implements Consumer {
 private WebSettings settings;
 @Override
public final void accept(Object value) {
   File file = (File) value;
   settings.setGeolocationDatabasePath(file.getPath());
 }

 GeolocationPathSetter(WebSettings settings) {
   super();
   this.settings = settings;
 }
}
