package unnamed;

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
    holder.listeners = new CopyOnWriteArraySet();
    listeners = holder;
    this.config = config;
  }

  public static final class ListenerHolder {
    public CopyOnWriteArraySet listeners;
  }

  static {
    ThreadNameFactory factory = new ThreadNameFactory();
    factory.counter = new AtomicInteger(0);
    executor = Executors.newScheduledThreadPool(2, factory);
  }
}
