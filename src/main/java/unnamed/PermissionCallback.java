package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reports the permission outcome to the one-argument listener as true or false.
 */
public final class PermissionCallback extends PermissionResultHandler {

    private Function1 listener;

    @Override
    public final void onAllow() {
        listener.invoke(true);
    }

    @Override
    public final void onDeny(String permission) {
        listener.invoke(false);
    }

    PermissionCallback(Function1 listener) {
        this.listener = listener;
    }
}
