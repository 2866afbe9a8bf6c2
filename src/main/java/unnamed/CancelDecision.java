/*
 * Singleton SslDecision for a cancel choice; the private constructor leaves INSTANCE as the only
 * instance to compare against.
 */
package unnamed;

/**
 * Decision to cancel.
 */
public final class CancelDecision extends SslDecision {
    public static final CancelDecision INSTANCE = new CancelDecision();

    private CancelDecision() {
        super((byte) 0);
    }
}
