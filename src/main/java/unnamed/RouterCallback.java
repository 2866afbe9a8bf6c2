package unnamed;

import android.os.IInterface;

/**
 * A listener the router service takes through registerCallback and drops through
 * unregisterCallback.
 */
public interface RouterCallback extends IInterface {
}
