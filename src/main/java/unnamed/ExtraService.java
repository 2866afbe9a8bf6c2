package unnamed;

import android.content.Context;

/**
 * The application context as the component's extra service.
 */
public class ExtraService {

    public final Context context;

    public ExtraService(Context context) {
        this.context = context;
    }
}
