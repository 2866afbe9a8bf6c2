/*
 * Kotlin no-argument function that reports false to the permission runnable's callback and returns
 * Unit. It reads the callback from the runnable only when invoked.
 */
package unnamed;

import io.reactivex.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InvokeFalseAction extends Lambda implements Function0 {
  private PermissionRunnable runnable;

  @Override
  public final Object invoke() {
            runnable.callback.invoke(false);
        return Unit.INSTANCE;
  }

  InvokeFalseAction(PermissionRunnable runnable) {
          super(0);
          this.runnable = runnable;
  }
}
