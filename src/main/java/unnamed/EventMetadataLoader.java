/*
 * Serves two roles depending on what it is built with. As a transform it loads a batch of stored
 * events from SQLite, and handleResult reacts to the outcome of sending a queued hit. The owner
 * and condition fields are cast to different types in each role, so an instance works only in the
 * role that matches what it was given. apply first fills the batch from the matcher's priority,
 * then tops it up from the other priorities, then attaches the metadata rows found for each event.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class EventMetadataLoader implements ServiceRegistry.Transform {
  public final Object owner;
  public final Object condition;

  public EventMetadataLoader(Object owner, Object condition) {
    this.owner = owner;
    this.condition = condition;
  }

  @Override
  public final Object apply(Object input) {
    ServiceRegistry serviceRegistry = (ServiceRegistry) owner;
    ConverterPool matcher = (ConverterPool) condition;

    SQLiteDatabase database = (SQLiteDatabase) input;

    BatchLimits limits = serviceRegistry.limits;

    // 1) Fetch all events matching input priority, up to the limit.
    ArrayList<TimestampedValue> batch = serviceRegistry.findEvents(database, matcher, limits.limit());

    // 2) If the list isn't full then iterate through every priority except the input priority.
    for (Priority priority : Priority.values()) {
      if (matcher.priority() == priority) {
        continue;
      }

      // Example: with a limit of 100 and 70 events already found, 30 spaces remain, so the next
      // priority is queried for at most 30.
      int remainingSpaces = limits.limit() - batch.size();
      if (remainingSpaces <= 0) {
        break;
      }

      ConverterPool clone = matcher.withPriority(priority);
      batch.addAll(serviceRegistry.findEvents(database, clone, remainingSpaces));
    }

    // 3) Bulk query for each EventMetadata we'll need for each Event
    HashMap<Long, Set<ServiceRegistry.KeyValue>> metadata = new HashMap<>();
    StringBuilder selection = new StringBuilder("event_id IN (");
    for (int i = 0; i < batch.size(); i++) {
      // The value from timestamp() serves as the event id, both in this IN list and as the
      // metadata map key in step 4.
      selection.append(batch.get(i).timestamp());
      if (i < batch.size() - 1) {
        selection.append(',');
      }
    }

    selection.append(')');
    Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
            selection.toString(), null, null, null, null);
    // Rows are fed through the adapter into the metadata map, which step 4 then reads for each
    // event.
    ServiceRegistry.readCursor(cursor, new DelegatingAdapter(metadata, 1));

    // 4) Build fully hydrated Events by adding decoded metadata.
    for (ListIterator<TimestampedValue> iterator = batch.listIterator(); iterator.hasNext(); ) {
      TimestampedValue current = iterator.next();
      // Events with no metadata rows stay in the batch unchanged.
      if (!metadata.containsKey(current.timestamp())) {
        continue;
      }

      ResponseModel.Builder value = current.value().toBuilder();
      for (ServiceRegistry.KeyValue entry : metadata.get(current.timestamp())) {
        value.put(entry.name, entry.value);
      }

      PersistedEvent persistedEvent = new PersistedEvent(current.timestamp(), current.state(), value.build());
      // Setting through the iterator replaces the element in place without disturbing the
      // iteration.
      iterator.set(persistedEvent);
    }

    return batch;
  }

  /* Persistent hit handler */
  public final void handleResult(boolean status) {
    PersistentHitQueue persistentHitQueue = (PersistentHitQueue) owner;
    DataEntity taskEntry = (DataEntity) condition;

    // On success the sent entry is removed from the queue head and the sending flag is cleared so
    // another send can start. Draining is then scheduled again.
    if (status) {
      persistentHitQueue.queue.remove();
      persistentHitQueue.sending.set(false);

      persistentHitQueue.scheduleDrain();
    } else {
      // On failure the entry stays queued, the sender is told the task was cancelled, and a retry
      // is scheduled after 30 seconds.
      persistentHitQueue.sender.onCancelled(taskEntry);
      persistentHitQueue.executor.schedule(new DeferredAction2(persistentHitQueue, 4), 30L, TimeUnit.SECONDS);
    }
  }
}
