/*
 * Adapts permission results to a one-argument function: a granted request passes true to the
 * listener, and a denied one passes false and drops the permission name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.pridatix.videodownloader.SplashActivity;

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

    /** The splash screen's request: the answer goes to the splash's own listener. */
    public PermissionCallback(SplashActivity activity) {
        this(new SplashPermissionListener(activity));
    }
}
