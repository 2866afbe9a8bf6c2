/*
 * Adapts the framework MediaBrowser.ConnectionCallback to InternalConnectionCallback: each of the
 * three events calls the same-named bridge method and does no work of its own.
 */
package unnamed;

import android.media.browse.MediaBrowser;

/**
 * The framework MediaBrowser connection callback that forwards to a bridge.
 */
class ConnectionCallbackProxy extends MediaBrowser.ConnectionCallback {

    private final InternalConnectionCallback bridge;

    ConnectionCallbackProxy(InternalConnectionCallback bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onConnected() {
        bridge.onConnected();
    }

    @Override
    public void onConnectionSuspended() {
        bridge.onConnectionSuspended();
    }

    @Override
    public void onConnectionFailed() {
        bridge.onConnectionFailed();
    }
}
