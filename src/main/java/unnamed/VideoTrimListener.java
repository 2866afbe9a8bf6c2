package unnamed;

/**
 * Told by the video trimmer whether its video can be cut: ready once it is loaded, or failed.
 */
public interface VideoTrimListener {
    void onVideoReady();

    void onVideoError();
}
