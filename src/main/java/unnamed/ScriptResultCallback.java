/*
 * Receives the reflow script's result, ignores its value, and clears the controller's
 * reflow-running flag.
 */
package unnamed;

import android.webkit.ValueCallback;

final class ScriptResultCallback<T> implements ValueCallback {
   private EvaluateScriptRunnable runnable;

    public void onReceiveValue(Object value) {
        PageController.setReflowRunning(this.runnable.controller, false);
    }

   ScriptResultCallback(EvaluateScriptRunnable runnable) {
      super();
     this.runnable = runnable;
   }
}
