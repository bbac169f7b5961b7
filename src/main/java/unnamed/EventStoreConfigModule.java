package unnamed;

/**
 * Holds the event store's config that EventStoreConfigProvider hands out; null until set.
 */
public final class EventStoreConfigModule {
  public static EventStoreConfig config;

  private EventStoreConfigModule() {
  }
}
