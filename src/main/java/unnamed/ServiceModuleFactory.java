/*
 * Supplies ExtraService to Dagger. get() forwards to provide(), which asks the stored AppComponent
 * instance for the service and passes the result to Utils2.checkNotNull with a message about a
 * null provider result.
 */
package unnamed;

import dagger.internal.Factory;

public class ServiceModuleFactory implements Factory<ExtraService> {
    private final AppComponent module;

    public ServiceModuleFactory(AppComponent module) {
        this.module = module;
    }

    public ExtraService provide() {
        return provideFromModule(module);
    }

    private static ExtraService provideFromModule(AppComponent component) {
        return Utils2.checkNotNull(component.provideExtraService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExtraService get() {
        return provide();
    }

}
