package unnamed;

import android.os.Build;
import android.view.Gravity;

import androidx.annotation.RequiresApi;

/**
 * Callers must be running on API 21 (Lollipop) or later.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class LayoutParams implements LifecycleHook {

    public int gravity;
    public float weightX;
    public float weightY;

    /**
     * Leaves gravity at 0 and both weights at 0f. The other constructor uses Gravity.CENTER
     * instead.
     */
    public LayoutParams() {
    }

    // the arguments are ignored; fixed defaults are always applied
    public LayoutParams(int gravity, float weightX, float weightY) {
        this.gravity = Gravity.CENTER;
        this.weightX = 0f;
        this.weightY = 0f;
    }

    @Override
    public void onStart() {

    }
    @Override
    public void onStop() {

    }
}
