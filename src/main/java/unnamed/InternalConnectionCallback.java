package unnamed;

/**
 * Told when the media browser connection is made, suspended or fails.
 */
interface InternalConnectionCallback {
    void onConnected();

    void onConnectionSuspended();

    void onConnectionFailed();
}
