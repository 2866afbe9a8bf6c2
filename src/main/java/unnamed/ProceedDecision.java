/*
 * Singleton SslDecision for proceeding; the private constructor leaves INSTANCE as the only
 * instance.
 */
package unnamed;

/**
 * Decision to proceed.
 */
public final class ProceedDecision extends SslDecision {
    public static final ProceedDecision INSTANCE = new ProceedDecision();

    private ProceedDecision() {
        super((byte) 0);
    }
}
