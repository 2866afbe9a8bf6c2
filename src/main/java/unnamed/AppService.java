package unnamed;

import android.content.Context;

/**
 * The application context as the component provides it to app-wide services.
 */
public class AppService {

    public final Context context;

    public AppService(Context context) {
        this.context = context;
    }
}
