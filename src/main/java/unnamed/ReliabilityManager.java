/*
 * Hands pulled notifications to registered listeners and records each message id. Each manager
 * owns its config, a copy-on-write listener set, an id set and a Dispatcher. All managers share
 * one static scheduled executor with two threads.
 */
package unnamed;

import com.fenlenix.cloud.client.idcm.impl.notification.reliability.models.OnPullNotificationData;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReliabilityManager {
  public static final ScheduledExecutorService executor;
  public static ReliabilityManager instance;
  public final ReliabilityConfig config;
  public final ListenerHolder listeners;
  public final MessageIds processedMessages = new MessageIds();
  public final Dispatcher dispatcher = new Dispatcher();

  /**
   * Names threads ReliabilityThread0, ReliabilityThread1 and so on; counter must be assigned
   * first, which the static block does.
   */
  public static final class ThreadNameFactory implements ThreadFactory {
    public AtomicInteger counter;

    @Override
    public final Thread newThread(Runnable r) {
      Thread thread = new Thread(r);
      thread.setName("ReliabilityThread" + counter.getAndIncrement());
      return thread;
    }
  }

  public ReliabilityManager(ReliabilityConfig config) {
    ListenerHolder holder = new ListenerHolder();
    // A copy-on-write set lets listeners be added or removed while a dispatch is iterating,
    // without ConcurrentModificationException.
    holder.listeners = new CopyOnWriteArraySet();
    listeners = holder;
    this.config = config;
  }

  public static final class ListenerHolder {
    public CopyOnWriteArraySet listeners;
  }

  /** The ids of the notifications already handed on. */
  public static final class MessageIds {
    public final Set<String> ids = new CopyOnWriteArraySet<>();
  }

  public interface NotificationListener {
    void onNotification(OnPullNotificationData data);
  }

  /** Hands a pulled notification to each listener once, and records its id. */
  public final class Dispatcher {
    public final void dispatch(OnPullNotificationData data) {
      // The id is stored before any listener runs, so it stays recorded even if a listener throws.
      // A repeated id leaves the set unchanged, but the listeners are called again.
      processedMessages.ids.add(data.getMsgId());
      for (Object listener : listeners.listeners) {
        ((NotificationListener) listener).onNotification(data);
      }
    }
  }

  static {
    ThreadNameFactory factory = new ThreadNameFactory();
    factory.counter = new AtomicInteger(0);
    // Two core threads, each named by the factory above.
    executor = Executors.newScheduledThreadPool(2, factory);
  }
}
