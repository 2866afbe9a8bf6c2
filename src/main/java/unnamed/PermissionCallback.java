package unnamed;

/**
 * Reports the permission outcome to the one-argument listener as true or false.
 */
public final class PermissionCallback extends PermissionResultHandler {

    private OneArgFunction listener;

    @Override
    public final void onAllow() {
        listener.invoke(true);
    }

    @Override
    public final void onDeny(String permission) {
        listener.invoke(false);
    }

    PermissionCallback(OneArgFunction listener) {
        this.listener = listener;
    }
}
