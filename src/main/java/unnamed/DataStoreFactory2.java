/*
 * Supplies a DataStore on each get call. It draws the context, event store and schedule config
 * from their own injected providers at that moment, so it picks up whatever those providers
 * currently return.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class DataStoreFactory2
    implements TypedProvider2 {
  public final Provider<Context> contextProvider;
  public final Provider<EventStore> configStoreProvider;
  public final Provider<ScheduleConfig> schedulerProvider;
  public final Provider<Clock> clockProvider;

  public DataStoreFactory2(Provider contextProvider, Provider configStoreProvider, SchedulerConfigProvider schedulerProvider) {
    // The clock provider is always the uptime clock's holder instance, whatever the caller passes.
    DefaultComponents clockFactory = DefaultComponents.Holder.instance;
    this.contextProvider = contextProvider;
    this.configStoreProvider = configStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.clockProvider = clockFactory;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    EventStore configStore = configStoreProvider.get();
    ScheduleConfig scheduler = schedulerProvider.get();
    Clock clock = clockProvider.get();
    // Nothing is cached: two get calls build two distinct DataStore objects, and each call invokes
    // get on every provider, the clock one included.
    return new DataStore(context, configStore, scheduler);
  }
}
