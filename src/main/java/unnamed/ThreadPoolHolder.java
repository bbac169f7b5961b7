/*
 * Holds shared statics: a ConfigurableThreadPool made with 1 and a logger tagged CPUThreadPool.
 */
package unnamed;

public final class ThreadPoolHolder
{
  public static final ConfigurableThreadPool defaultExecutor = new ConfigurableThreadPool(1);
  public static final TaggedLogger cpuThreadPool = new TaggedLogger("CPUThreadPool");
}
