package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

/**
 * Actions that wait for the browser screen to be ready. Until then callers add them to pending;
 * once ready they run at once.
 */
public final class ActionQueue {

    public boolean isReady;
    public List<Function0<Unit>> pending = new ArrayList<>();

    /** Marks the queue ready and runs the waiting actions in the order they came. */
    public void setReady() {
        isReady = true;
        List<Function0<Unit>> waiting = pending;
        pending = new ArrayList<>();
        for (Function0<Unit> action : waiting) {
            action.invoke();
        }
    }
}
