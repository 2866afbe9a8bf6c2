/*
 * Relays each connection event to two receivers on the wrapped Utils2: first its
 * mConnectionCallbackInternal listener when one is set, then the matching method of Utils2 itself.
 */
package unnamed;

/**
 * Hands the framework's connection events to the Utils2 callback and its internal listener.
 */
class ConnectionCallbackBridge implements InternalConnectionCallback {

    private final Utils2 callback;

    ConnectionCallbackBridge(Utils2 callback) {
        this.callback = callback;
    }

    @Override
    public void onConnected() {
        // A null listener is skipped, but Utils2 still gets the event, and it always gets it
        // second.
        if (callback.mConnectionCallbackInternal != null) {
            callback.mConnectionCallbackInternal.onConnected();
        }
        callback.onConnected();
    }

    @Override
    public void onConnectionSuspended() {
        if (callback.mConnectionCallbackInternal != null) {
            callback.mConnectionCallbackInternal.onConnectionSuspended();
        }
        callback.onConnectionSuspended();
    }

    @Override
    public void onConnectionFailed() {
        if (callback.mConnectionCallbackInternal != null) {
            callback.mConnectionCallbackInternal.onConnectionFailed();
        }
        callback.onConnectionFailed();
    }
}
