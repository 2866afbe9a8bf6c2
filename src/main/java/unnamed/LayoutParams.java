/*
 * Holds a gravity value and horizontal and vertical weights as plain public fields. Its
 * LifecycleHook callbacks do nothing, and the class requires API level 21 (Lollipop) or later.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class LayoutParams implements LifecycleHook {

    public int gravity;
    public float weightX;
    public float weightY;

    /**
     * Leaves gravity at 0 and both weights at 0f.
     */
    public LayoutParams() {
    }

    public LayoutParams(int gravity, float weightX, float weightY) {
        this.gravity = gravity;
        this.weightX = weightX;
        this.weightY = weightY;
    }

    @Override
    public void onStart() {

    }
    @Override
    public void onStop() {

    }
}
