package unnamed;

/**
 * Allow-button action that reports true to the runnable's callback.
 */
final class PermissionAction extends ArityFunction implements UnitAction {

    private PermissionRunnable owner;

    @Override
    public final Object invoke() {
        owner.callback.invoke(true);
        return UnitValue.INSTANCE;
    }

    PermissionAction(PermissionRunnable owner) {
        super(0);
        this.owner = owner;
    }
}
