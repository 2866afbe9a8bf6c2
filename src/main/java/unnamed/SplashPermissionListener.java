package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.pridatix.videodownloader.SplashActivity;

/**
 * The splash screen's answer to the storage permission request: granted posts the move to the
 * next screen on the splash's handler, refused closes the splash, since the app cannot save
 * videos without storage.
 */
final class SplashPermissionListener extends Lambda implements Function1 {

    private final SplashActivity activity;

    @Override
    public final Object invoke(Object granted) {
        if ((Boolean) granted) {
            SplashActivity.getHandler(activity).post(SplashActivity.getNavigateRunnable(activity));
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    SplashPermissionListener(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
