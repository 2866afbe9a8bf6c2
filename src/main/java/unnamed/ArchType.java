package unnamed;

/**
 * The CPU families an ffmpeg binary is built for; NONE when the CPU fits none of them.
 */
public enum ArchType {
    x86, ARMv7, NONE
}
