/*
 * Holds two process-wide cache slots, volatile so a write from one thread is seen by others, and
 * the default Trace2 mode.
 */
package unnamed;

public final class Defaults {

  public static volatile PrimaryCache primaryInstance;

  public static volatile NetworkCache secondaryInstance;

  /**
   * Default type is {@link Trace2#AUTOMATIC}.
   */
  public static final Trace2 DEFAULT_MODE = Trace2.AUTOMATIC;
}
