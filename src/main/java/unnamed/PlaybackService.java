package unnamed;

/**
 * The playback controller whose media session PlaybackControllerCallback listens to.
 */
class PlaybackService {
}
