/*
 * Runs scheduling work off the caller's thread. schedule packs this dispatcher and its three
 * arguments into a DispatchTask and passes it to the injected Executor. The call returns once the
 * task is submitted, and the executor decides when the task runs. Because the task receives this
 * dispatcher, it can reach the five injected collaborators held in the public final fields.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.inject.Inject;

/**
 * Implementation of the {@link SchedulingConfig} interface.
 */
public final class AsyncEventDispatcher implements SchedulingConfig {
  /**
   * Logs under the runtime's (TransportRuntime) class name.
   */
  public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

  public final Executor executor;
  public final ContextBoundService eventStore;
  public final Logger5 transport;
  public final EventStore monitor;
  public final TaskRunner2 preferences;

  @Inject
  public AsyncEventDispatcher(
      Executor executor,
      ContextBoundService eventStore,
      Logger5 transport,
      EventStore monitor,
      TaskRunner2 preferences) {
    this.executor = executor;
    this.eventStore = eventStore;
    this.transport = transport;
    this.monitor = monitor;
    this.preferences = preferences;
  }

  @Override
  public final void schedule(
      ErrorCallback context, ResponseModel event, ConverterPool callback) {
    // The task's constructor takes the arguments in a different order from schedule: the callback
    // comes first, then the context, then the event.
    executor.execute(
        new DispatchTask(
            this,
            callback,
            context,
            event));
  }
}
