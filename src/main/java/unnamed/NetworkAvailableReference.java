/*
 * Kotlin function reference to BrowserView's static setNetworkAvailable. Invoking it unboxes the
 * Boolean and passes it together with the bound browser, which is stored as the reference's
 * receiver. The owner, name and signature overrides describe that target to Kotlin reflection and
 * to reference equality; the signature means one boolean in, void out.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;

final class NetworkAvailableReference extends FunctionReference implements Function1 {
  @Override
  public final Object invoke(Object value) {
    boolean connected = ((Boolean)value).booleanValue();
    BrowserView.setNetworkAvailable((BrowserView)this.receiver, connected);
        return Unit.INSTANCE;
  }

  NetworkAvailableReference(BrowserView browser) {
          super(1, browser);
  }

  @Override
  public final KDeclarationContainer getOwner() {
          return Reflection.getOrCreateKotlinClass(BrowserView.class);
  }

  @Override
  public final String getName() {
          return "setNetworkAvailable";
  }

  @Override
  public final String getSignature() {
          return "setNetworkAvailable(Z)V";
  }
}
