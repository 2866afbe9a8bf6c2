/*
 * Runnable that records the new zoom scale on the controller, calls its startReflow, and then
 * evaluates the reflow script in the WebView. The callback for the script's result sets the
 * controller's reflow-running flag back to false.
 */
package unnamed;

import android.webkit.WebView;

final class EvaluateScriptRunnable implements Runnable {
   private WebView webView;
   private float progress;
   final PageController controller;

   public void run() {
   PageController.setZoomScale(this.controller, this.progress);
   WebView view = this.webView;
   PageController.startReflow(this.controller);
   view.evaluateJavascript(ScriptSource.getReflowScript(), new ScriptResultCallback<Object>(this));
 }

   EvaluateScriptRunnable(PageController controller, float progress, WebView webView) {
     super();
    this.controller = controller;
     this.progress = progress;
     this.webView = webView;
   }
}
