package unnamed;

import android.content.Context;

/**
 * One of the three dependencies an InjectedComponent is assembled from: the application context.
 */
public class SecondaryDependency {

    public final Context context;

    public SecondaryDependency(Context context) {
        this.context = context;
    }
}
