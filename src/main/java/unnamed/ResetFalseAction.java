/*
 * Kotlin no-argument function that passes false to the permission runnable's callback and returns
 * Unit. The callback is looked up on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetFalseAction extends Lambda implements Function0 {
  private PermissionRunnable runnable;

  @Override
  public final Object invoke() {
            runnable.callback.invoke(false);
        return Unit.INSTANCE;
  }

  ResetFalseAction(PermissionRunnable runnable) {
          super(0);
          this.runnable = runnable;
  }
}
