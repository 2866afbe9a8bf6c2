/*
 * Zero-argument Kotlin function used as the allow button's action: it reports true to the owning
 * PermissionRunnable's callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PermissionAction extends Lambda implements Function0 {

    private PermissionRunnable owner;

    @Override
    public final Object invoke() {
        owner.callback.invoke(true);
        return Unit.INSTANCE;
    }

    PermissionAction(PermissionRunnable owner) {
        super(0);
        this.owner = owner;
    }
}
