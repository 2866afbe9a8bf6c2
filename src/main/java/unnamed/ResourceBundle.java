package unnamed;

import android.content.res.Resources;

/**
 * The application's resources, as the component hands them on.
 */
public class ResourceBundle {

    public final Resources resources;

    public ResourceBundle(Resources resources) {
        this.resources = resources;
    }
}
