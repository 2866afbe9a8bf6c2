/*
 * Reports an operation's outcome through one of two methods, neither of which carries data.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess();
    void onError();
}
