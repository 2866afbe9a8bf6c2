/*
 * Supplies DependentService to Dagger. get() forwards to provide(), which takes a BaseService from
 * dProvider and builds the result with the static AppComponent.provideDependentService. It then
 * passes that result to Utils2.checkNotNull with a message saying a non-@Nullable @Provides method
 * returned null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public class DependentServiceFactory implements Factory<DependentService> {
    private final AppComponent module;
    private final Provider<BaseService> dProvider;

    public DependentServiceFactory(AppComponent module, Provider<BaseService> dProvider) {
        this.module = module;
        this.dProvider = dProvider;
    }

    public DependentService provide() {
        return provideWithDependency(module, dProvider.get());
    }

    private static DependentService provideWithDependency(AppComponent component, BaseService baseService) {
        return Utils2.checkNotNull(AppComponent.provideDependentService(baseService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DependentService get() {
        return provide();
    }

}
