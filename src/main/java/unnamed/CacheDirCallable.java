package unnamed;

import java.util.concurrent.Callable;

final class CacheDirCallable<V> implements Callable {
 private BrowserView browser;
 private String dirName;
 @Override
public final Object call() {
   // getDir creates the directory if it is missing. Mode 0 is MODE_PRIVATE.
   return BrowserView.getActivity(this.browser).getDir(dirName, 0);
 }

 
CacheDirCallable(BrowserView browser, String dirName) {
   super();
   this.browser = browser;
   this.dirName = dirName;
 }
}
