/*
 * Supplies an AppService to an injector: get goes through provideAppService to the static
 * createAppService, which fetches the service from AppComponent and null-checks it.
 */
package unnamed;

import javax.inject.Provider;

public class AppServiceProvider implements Provider<AppService> {
    private AppComponent module;


    public AppService provideAppService() {
        return createAppService(module);
    }

    public static AppService createAppService(AppComponent appComponent) {
        return Utils2.checkNotNull(AppComponent.appService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppService get() {
        return provideAppService();
    }
}
