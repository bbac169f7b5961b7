/*
 * Ties a posted Runnable to a disposable handle: disposing removes that callback from the host's
 * view, so it no longer runs if it is still pending.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class RunnableDisposable implements DisposableHandle {
  public final Runnable callback;
  
  public final ActivityText.Host host;
  
  public RunnableDisposable(ActivityText.Host host, Runnable callback) {
    this.host = host;
    this.callback = callback;
  }
  
  @Override
  public final void dispose() {
    this.host.view.removeCallbacks(this.callback);
  }
}
