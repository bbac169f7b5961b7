package unnamed;

/**
 * Holds the event store's config that EventStoreConfigProvider hands out: by default 10 MB on disk,
 * batches of 200, 10 s to enter the store's guard, events kept 7 days, 80 kB inline a row.
 */
public final class EventStoreConfigModule {
  public static EventStoreConfig config = new EventStoreConfig(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

  private EventStoreConfigModule() {
  }
}
