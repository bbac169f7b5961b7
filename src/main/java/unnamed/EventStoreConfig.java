/*
 * Immutable holder for five event-store limits: a storage size cap, a load batch size, a
 * critical-section wait timeout, a clean-up age and a per-row blob size. The getters override the
 * abstract base. equals compares through the base's getters, so any EventStoreConfigBase with
 * equal values matches. hashCode folds the same five fields in a fixed order. The nested Builder
 * only declares boxed fields for these values.
 */
package unnamed;

public final class EventStoreConfig extends EventStoreConfigBase {
  public final long maxStorageSizeInBytes;
  public final int loadBatchSize;
  public final int criticalSectionEnterTimeoutMs;
  public final long eventCleanUpAge;
  public final int maxBlobByteSizePerRow;

  public EventStoreConfig(
      long maxStorageSizeInBytes,
      int loadBatchSize,
      int criticalSectionEnterTimeoutMs,
      long eventCleanUpAge,
      int maxBlobByteSizePerRow) {
    this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    this.loadBatchSize = loadBatchSize;
    this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
    this.eventCleanUpAge = eventCleanUpAge;
    this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
  }

  @Override
  public long getMaxStorageSizeInBytes() {
    return maxStorageSizeInBytes;
  }

  @Override
  public int getLoadBatchSize() {
    return loadBatchSize;
  }

  @Override
  public int getCriticalSectionEnterTimeoutMs() {
    return criticalSectionEnterTimeoutMs;
  }

  @Override
  public long getEventCleanUpAge() {
    return eventCleanUpAge;
  }

  @Override
  public int getMaxBlobByteSizePerRow() {
    return maxBlobByteSizePerRow;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any base-class instance can be equal to this one, because the values are read through
    // getters rather than fields.
    if (!(o instanceof EventStoreConfigBase)) {
      return false;
    }
    EventStoreConfigBase that = (EventStoreConfigBase) o;
    return (this.maxStorageSizeInBytes == that.getMaxStorageSizeInBytes())
        && (this.loadBatchSize == that.getLoadBatchSize())
        && (this.criticalSectionEnterTimeoutMs == that.getCriticalSectionEnterTimeoutMs())
        && (this.eventCleanUpAge == that.getEventCleanUpAge())
        && (this.maxBlobByteSizePerRow == that.getMaxBlobByteSizePerRow());
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Each step multiplies by 1000003 before mixing in the next field, so field order changes the
    // result; int overflow simply wraps.
    hash *= 1000003;
    // A long is folded to an int by XORing its high and low 32 bits; for example, 2^32 + 5 folds
    // to 1 ^ 5 = 4.
    hash ^= (int) ((maxStorageSizeInBytes >>> 32) ^ maxStorageSizeInBytes);
    hash *= 1000003;
    hash ^= loadBatchSize;
    hash *= 1000003;
    hash ^= criticalSectionEnterTimeoutMs;
    hash *= 1000003;
    hash ^= (int) (eventCleanUpAge >>> 32 ^ eventCleanUpAge);
    hash *= 1000003;
    hash ^= maxBlobByteSizePerRow;
    return hash;
  }

  @Override
  public String toString() {
    return "EventStoreConfig{"
        + "maxStorageSizeInBytes=" + maxStorageSizeInBytes + ", "
        + "loadBatchSize=" + loadBatchSize + ", "
        + "criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs + ", "
        + "eventCleanUpAge=" + eventCleanUpAge + ", "
        + "maxBlobByteSizePerRow=" + maxBlobByteSizePerRow
        + "}";
  }

  public static final class Builder extends EventStoreConfigBase.Builder {
    /**
     * Boxed types let an unset value stay null, which stays distinct from an explicit zero.
     */
    public Long maxStorageSizeInBytes;
    public Integer loadBatchSize;
    public Integer criticalSectionEnterTimeoutMs;
    public Long eventCleanUpAge;
    public Integer maxBlobByteSizePerRow;

  }
}
