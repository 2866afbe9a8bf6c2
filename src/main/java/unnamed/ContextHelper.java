package unnamed;

import android.content.Context;

/**
 * The context that icons are drawn for.
 */
public class ContextHelper {

    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
