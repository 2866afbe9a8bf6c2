/*
 * Callable that returns the File of the named private directory from the browser's activity, so
 * the lookup runs wherever the caller schedules it.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

final class CacheDirCallable<V> implements Callable {
 private BrowserView browser;
 private String dirName;
 @Override
public final Object call() {
   // getDir creates the directory if it is missing.
   return BrowserView.getBrowserActivity(this.browser).getDir(dirName, Context.MODE_PRIVATE);
 }

 
CacheDirCallable(BrowserView browser, String dirName) {
   super();
   this.browser = browser;
   this.dirName = dirName;
 }
}
