/*
 * Provider that returns the config held statically by EventStoreConfigModule; Holder keeps one
 * shared instance.
 */
package unnamed;

public final class EventStoreConfigProvider
    implements TypedProvider2 {
  @Override
  public final Object get() {
    EventStoreConfig config = EventStoreConfigModule.config;
    // A null config fails fast with a Dagger-style message instead of being returned.
    if (config == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return config;
  }

  public static final class Holder {
    public static final EventStoreConfigProvider INSTANCE = new EventStoreConfigProvider();
  }
}
