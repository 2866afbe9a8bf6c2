package unnamed;

import android.content.Context;

/**
 * One of the three dependencies an InjectedComponent is assembled from: the application context.
 */
public class PrimaryDependency {

    public final Context context;

    public PrimaryDependency(Context context) {
        this.context = context;
    }
}
