package unnamed;

/**
 * Timeouts, buffer size and progress report interval of the download workers.
 */
public final class DownloadSettings {
    public int connectTimeoutMillis = 15000;
    public int readTimeoutMillis = 30000;
    public int bufferSize = 8192;
    /** Progress is reported when the percent changes or after this long. */
    public long progressIntervalMillis = 500;
}
