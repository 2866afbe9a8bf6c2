package unnamed;

import android.content.Context;

/**
 * One of the three dependencies an InjectedComponent is assembled from: the application context.
 */
public class TertiaryDependency {

    public final Context context;

    public TertiaryDependency(Context context) {
        this.context = context;
    }
}
