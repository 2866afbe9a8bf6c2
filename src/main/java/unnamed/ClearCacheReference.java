/*
 * Wraps a bound call to PrivacySettingsFragment.clearCache as a Kotlin no-argument function, so it
 * can be passed wherever a Function0 is expected. invoke casts the stored receiver back to the
 * fragment, runs the method and returns Unit. getOwner, getName and getSignature supply the
 * reflection metadata naming the target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;

import com.pridatix.videodownloader.settings.fragment.PrivacySettingsFragment;

public final class ClearCacheReference extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        ((PrivacySettingsFragment) this.receiver).clearCache();
        return Unit.INSTANCE;
    }

    public ClearCacheReference(PrivacySettingsFragment fragment) {
        // Arity 0, with the fragment kept as the bound receiver that invoke reads back.
        super(0, fragment);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PrivacySettingsFragment.class);
    }

    @Override
    public final String getName() {
        return "clearCache";
    }

    @Override
    public final String getSignature() {
        // JVM descriptor meaning no parameters and a void return.
        return "clearCache()V";
    }
}
