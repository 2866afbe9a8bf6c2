package unnamed;

import android.net.http.SslError;

/**
 * Carries the SSL error the decision is about.
 */
public final class SslErrorDecision extends SslDecision {
    private final SslError error;

    public SslErrorDecision(SslError sslError) {
        super((byte) 0);
        this.error = sslError;
    }
}
