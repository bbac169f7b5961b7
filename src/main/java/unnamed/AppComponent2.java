/*
 * Builds the dependency graph from an Android Context. AppComponentBuilder.build checks that a
 * context was set, then creates the providers in dependency order and stores them in the
 * component's public fields. Most of them are wrapped in DoubleCheck.provider, so each one creates
 * a single instance lazily, caches it and shares it with everything that depends on it. The
 * repository provider feeds the data store and three factories, and those end in the cached
 * service provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AppComponent2 extends SingletonCloseable {

    public ContextModule appContext;
    public Provider clientProvider;
    public Provider<Executor> executor;
    public ContextBoundFactory moduleHolder;
    public Provider<String> baseUrl;
    public Provider<ServiceRegistry> repository;
    public Provider<TransportRuntime> service;

    public static final class AppComponentBuilder {

        public Context context;

        public final AppComponent2 build() {
            Context ctx = this.context;
            // A missing context fails fast with an IllegalStateException that names the Context
            // class, before any provider is created.
            if (ctx == null) {
                StringBuilder errorMsg = new StringBuilder();
                errorMsg.append(Context.class.getCanonicalName());
                errorMsg.append(" must be set");
                throw new IllegalStateException(errorMsg.toString());
            }
            AppComponent2 component = new AppComponent2();
            component.executor = DoubleCheck.provider(ExecutorFactory.Holder.INSTANCE);
            ContextModule appContextModule = new ContextModule(ctx);
            component.appContext = appContextModule;
            DependencyModule dependencyModule = new DependencyModule(appContextModule);
            component.clientProvider = DoubleCheck.provider(new ContextDependentFactory(appContextModule, dependencyModule));
            ContextModule appContextModule2 = component.appContext;
            component.moduleHolder = new ContextBoundFactory(appContextModule2);
            component.baseUrl = DoubleCheck.provider(new ContextStringFactory(appContextModule2));
            ContextBoundFactory moduleHolderLocal = component.moduleHolder;
            Provider baseUrlProvider = component.baseUrl;
            // The repository is built from moduleHolder and baseUrl, so both fields must be
            // assigned above before this point.
            Provider repositoryProvider = DoubleCheck.provider(new ConsentViewModelFactory(moduleHolderLocal, baseUrlProvider));
            component.repository = repositoryProvider;
            SchedulerConfigProvider schedulerConfigProvider = new SchedulerConfigProvider();
            // The data store factory is not wrapped in DoubleCheck, and this one instance is
            // passed to all three factories below.
            DataStoreFactory2 dataStoreFactory = new DataStoreFactory2(component.appContext, component.repository, schedulerConfigProvider);
            Provider executorProvider = component.executor;
            Provider clientProviderLocal = component.clientProvider;
            OkFactory okFactory = new OkFactory(executorProvider, clientProviderLocal, dataStoreFactory, component.repository, component.repository);
            ServiceBundleFactory serviceBundleFactory = new ServiceBundleFactory(component.appContext, clientProviderLocal, component.repository, dataStoreFactory, executorProvider, component.repository, component.repository);
            WorkerFactory workerFactory = new WorkerFactory(executorProvider, component.repository, dataStoreFactory, component.repository);
            // Only the combined service is cached; the three factories it is built from are plain
            // objects created during this build.
            component.service = DoubleCheck.provider(new ServiceFactory3(okFactory, serviceBundleFactory, workerFactory));
            return component;
        }
    }
}
