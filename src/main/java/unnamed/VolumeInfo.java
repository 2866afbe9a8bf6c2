package unnamed;

/**
 * Volume of a media session's playback: type, stream, control, maximum and current volume.
 */
final class VolumeInfo {
    final int volumeType;
    final int audioStream;
    final int volumeControl;
    final int maxVolume;
    final int currentVolume;

    VolumeInfo(int volumeType, int audioStream, int volumeControl, int maxVolume, int currentVolume) {
        this.volumeType = volumeType;
        this.audioStream = audioStream;
        this.volumeControl = volumeControl;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
    }
}
