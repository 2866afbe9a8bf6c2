package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

/**
 * Stand-in for the app's ad loader: it loads no ad, so the ad slots stay empty and the callbacks,
 * which report a loaded ad, are never called.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    /** Told whether a banner was loaded. */
    public interface BannerCallback {
        void onBannerResult(boolean loaded);
    }

    /** Told that a list ad was loaded. */
    public interface UnifiedAdCallback {
        void onUnifiedAdLoaded();
    }

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadBannerAd(Activity activity, AdView adView, BannerCallback callback) {
    }

    public void loadNativeAdWithBanner(Activity activity, FrameLayout container, AdView adView) {
    }

    public void loadUnifiedAd(Activity activity, UnifiedAdCallback callback) {
    }
}
