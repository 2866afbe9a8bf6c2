/*
 * Stateless class; the byte-taking constructor only delegates to the private one.
 */
package unnamed;

public final class CommonHolder {

    private CommonHolder() {
    }

        public CommonHolder(byte marker) {
            this();
        }
}
