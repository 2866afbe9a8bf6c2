package unnamed;

/**
 * Function reference bound to one BrowserView that forwards a boolean to BrowserView's static
 * helper.
 */
final class NetworkAvailableReference extends biv implements bin {
  @Override
  public final Object invoke(Object value) {
    // A null or non-Boolean value throws here.
    boolean connected = ((Boolean)value).booleanValue();
    BrowserView.a((BrowserView)this.b, connected);
        return bhm.a;
  }

  NetworkAvailableReference(BrowserView browser) {
          super(1, browser);
  }

  @Override
  public final bjv b() {
          return bje.a(BrowserView.class);
  }

  @Override
  public final String c() {
          // The name and signature strings must keep matching the referenced method.
          return "setNetworkAvailable";
  }

  @Override
  public final String d() {
          return "setNetworkAvailable(Z)V";
  }
}
