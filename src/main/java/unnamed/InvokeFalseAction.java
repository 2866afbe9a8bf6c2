package unnamed;

/**
 * Action that passes false to the callback of the PermissionRunnable it holds.
 */
final class InvokeFalseAction extends bix implements bim {
  private PermissionRunnable runnable;

  @Override
  public final Object a() {
            runnable.callback.invoke(false);
        return bhm.a;
  }

  InvokeFalseAction(PermissionRunnable runnable) {
          super(0);
          this.runnable = runnable;
  }
}
