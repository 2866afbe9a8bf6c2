package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Swipe to dismiss: the view follows a sideways drag and fades; let go past half its width, or
 * flung sideways, it slides off and the listener is told; otherwise it slides back. After the
 * listener has run the view is put back in place, so it can show again later.
 */
public final class PopupTouchListener implements View.OnTouchListener {
    private static final long ANIMATION_MS = 200;

    private final View view;
    private final PopupHideListener listener;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private boolean swiping;

    /** The token is not needed by the popup, which passes null. */
    public PopupTouchListener(View view, Object token, PopupHideListener listener) {
        this.view = view;
        this.listener = listener;
        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Moves are read on screen, since the view itself moves under the finger.
        float x = event.getRawX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                swiping = false;
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker == null) {
                    return false;
                }
                velocityTracker.addMovement(event);
                float dx = x - downX;
                if (!swiping && Math.abs(dx) > touchSlop) {
                    swiping = true;
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    view.setTranslationX(dx);
                    view.setAlpha(Math.max(0f, 1f - Math.abs(dx) / view.getWidth()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (velocityTracker == null) {
                    return false;
                }
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                float moved = x - downX;
                boolean away = swiping && (Math.abs(moved) > view.getWidth() / 2f
                        || (Math.abs(velocity) >= minFlingVelocity && velocity * moved > 0));
                if (away) {
                    view.animate().translationX(moved > 0 ? view.getWidth() : -view.getWidth()).alpha(0f)
                            .setDuration(ANIMATION_MS).withEndAction(this::hidden).start();
                } else {
                    slideBack();
                }
                release();
                return true;
            case MotionEvent.ACTION_CANCEL:
                slideBack();
                release();
                return true;
            default:
                return false;
        }
    }

    private void hidden() {
        listener.onHide();
        view.setTranslationX(0f);
        view.setAlpha(1f);
    }

    private void slideBack() {
        view.animate().translationX(0f).alpha(1f).setDuration(ANIMATION_MS).start();
    }

    private void release() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        swiping = false;
    }
}
