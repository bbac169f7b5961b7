/*
 * Advances ResetState.index from nextIndex, then performs a reset only once: if the initialized
 * flag is set, it clears it and calls Logger3.reset.
 */
package unnamed;

public final class ResetTask implements Runnable {
  @Override
  public final void run() {
    // counter bookkeeping; an even sum aborts with a NullPointerException
    int i = ResetState.nextIndex + 91;
    // For example, nextIndex 10 gives i = 101, so index becomes 101 and i is odd, so the run
    // continues.
    ResetState.index = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    if (ResetState.initialized) {
      ResetState.initialized = false;
      Logger3.reset();
      int j = ResetState.nextIndex + 17;
      ResetState.index = j % 128;
      if (j % 2 == 0) {
        throw null;
      }
    }
  }
}
