/*
 * Holds no state; the byte-taking constructor only delegates to the private one.
 */
package unnamed;

public final class BrowserViewCompanion {
  private BrowserViewCompanion() {
  }

  public BrowserViewCompanion(byte marker) {
          this();
  }
}
