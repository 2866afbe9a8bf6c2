package unnamed;

/**
 * Represents a user decision for how to handle an SSL error.
 */
public abstract class SslDecision {
    private SslDecision() {
    }

    public SslDecision(byte marker) {
        this();
    }
}
