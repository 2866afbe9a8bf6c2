/*
 * Background that fades from transparent to the theme's selectedBackground color and back again,
 * and ignores a repeated request in the same direction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import androidx.core.content.ContextCompat;

import com.pridatix.videodownloader.R;

public final class HighlightTransitionDrawable extends TransitionDrawable {

    /**
     * True once a forward fade has started and has not yet been reversed.
     */
    private boolean transitioning;

    public HighlightTransitionDrawable(Context context) {
        super(new Drawable[]{new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)), new ColorDrawable(ThemeUtils.getThemeColor(context, R.attr.selectedBackground))});
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void startTransition(int durationMillis) {
        // A second start while already highlighted would restart the fade from the transparent
        // layer, so it is skipped.
        if (!transitioning) super.startTransition(durationMillis);
        transitioning = true;
    }

    @Override
    public final void reverseTransition(int durationMillis) {
        if (transitioning) super.reverseTransition(durationMillis);
        transitioning = false;
    }
}
