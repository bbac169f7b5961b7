/*
 * Clock that reports wall-clock time as milliseconds since the Unix epoch.
 */
package unnamed;

public final class SystemTimeSource implements Clock {
   @Override
   public final long now() {
      return System.currentTimeMillis();
   }
}
