package unnamed;

/**
 * Does the same as InvokeFalseAction: passes false to the runnable's callback.
 */
final class ResetFalseAction extends bix implements bim {
  private PermissionRunnable runnable;

  @Override
  public final Object a() {
            runnable.callback.invoke(false);
        return bhm.a;
  }

  ResetFalseAction(PermissionRunnable runnable) {
          super(0);
          this.runnable = runnable;
  }
}
