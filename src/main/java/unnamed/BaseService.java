package unnamed;

import android.content.Context;

/**
 * The application context that dependent services are built on.
 */
public class BaseService {

    public final Context context;

    public BaseService(Context context) {
        this.context = context;
    }
}
