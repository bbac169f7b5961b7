/*
 * Assembles a new ServiceBundle from nine providers on every get call. Seven providers come from
 * the constructor. The two Clock providers are fixed to the shared holder instances of
 * ClockModuleOne and DefaultComponents, so callers cannot substitute them. The declared type
 * parameters, not the field names, tell what each provider yields; for example, schedulerProvider
 * yields Logger5.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ServiceBundleFactory implements TypedProvider2 {
  public final Provider<Context> contextProvider;
  public final Provider<ContextBoundService> serviceProvider;
  public final Provider<EventStore> clientProvider;
  public final Provider<Logger5> schedulerProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<TaskRunner2> clockProvider;
  public final Provider<Clock> primaryCacheProvider;
  public final Provider<Clock> secondaryCacheProvider;
  public final Provider<MetricsStore> encoderProvider;

  public ServiceBundleFactory(
      Provider contextProvider,
      Provider serviceProvider,
      Provider clientProvider,
      DataStoreFactory2 schedulerProvider,
      Provider executorProvider,
      Provider clockProvider,
      Provider encoderProvider) {
    ClockModuleOne primaryCache = ClockModuleOne.Holder.instance;
    DefaultComponents secondaryCache = DefaultComponents.Holder.instance;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
    // DataStoreFactory2 is assigned here to a Provider<Logger5> field, so it must be a Provider of
    // Logger5.
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    primaryCacheProvider = primaryCache;
    secondaryCacheProvider = secondaryCache;
    this.encoderProvider = encoderProvider;
  }

  @Override
  public Object get() {
    // Java evaluates arguments left to right, so each get call invokes the providers in this
    // order.
    return new ServiceBundle(
        contextProvider.get(),
        serviceProvider.get(),
        clientProvider.get(),
        schedulerProvider.get(),
        executorProvider.get(),
        clockProvider.get(),
        primaryCacheProvider.get(),
        secondaryCacheProvider.get(),
        encoderProvider.get());
  }
}
