package unnamed;

/**
 * The transport event store's limits, as EventStoreConfig reads and compares them.
 */
public abstract class EventStoreConfigBase {
  public abstract long getMaxStorageSizeInBytes();

  public abstract int getLoadBatchSize();

  public abstract int getCriticalSectionEnterTimeoutMs();

  public abstract long getEventCleanUpAge();

  public abstract int getMaxBlobByteSizePerRow();

  /** The base of EventStoreConfig's builder. */
  public abstract static class Builder {
  }
}
