/*
 * Binds PrivacySettingsFragment.openPrivacy into a Kotlin Function0. invoke casts the held
 * receiver to the fragment, calls the method and returns Unit. getOwner, getName and getSignature
 * report the class, name and JVM signature of the referenced method.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;

import com.pridatix.videodownloader.settings.fragment.PrivacySettingsFragment;

public final class OpenPrivacyReference extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        ((PrivacySettingsFragment) this.receiver).openPrivacy();
        return Unit.INSTANCE;
    }

    public OpenPrivacyReference(PrivacySettingsFragment fragment) {
        // Arity 0; the fragment is kept as the bound receiver.
        super(0, fragment);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PrivacySettingsFragment.class);
    }

    @Override
    public final String getName() {
        return "openPrivacy";
    }

    @Override
    public final String getSignature() {
        // No parameters, void return.
        return "openPrivacy()V";
    }
}
