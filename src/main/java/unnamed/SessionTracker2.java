/*
 * Holds session state: a list of CallbackType2 entries, enabled, paused and done flags, and a
 * primary and a secondary InstallState. Each accessor also advances the shared static counters
 * pulse and lastPulse modulo 128, and several throw depending on the parity of the new value.
 * updatePrimary decides whether a candidate replaces primary by comparing the
 * RetryDelays.computeDelay result for each.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import app.data.error.RequestException;

public final class SessionTracker2 {
  public List<CallbackType2> entries;
  
  public boolean enabled;
  
  public InstallState primary;
  
  public boolean paused;
  
  public InstallState secondary;
  
  public boolean done;
  
  /**
   * Returns the done flag; the counter updates around it do not change the result.
   */
  public final boolean isDone() {
    int last = lastPulse;
    int next = last + 83;
    pulse = next % 128;
    boolean done = this.done;
    int after = last + 91;
    pulse = after % 128;
    return done;
  }
  
  public final InstallState getPrimary() {
    int next = lastPulse + 85;
    pulse = next % 128;
    if (next % 2 == 0)
      throw null;
    return this.primary;
  }
  
  public final boolean isEnabled() {
    int next = lastPulse + 113;
    int current = pulse = next % 128;
    boolean enabled = this.enabled;
    int after = current + 17;
    lastPulse = after % 128;
    return enabled;
  }
  
  public final List<CallbackType2> getEntries() {
    int next = pulse + 113;
    lastPulse = next % 128;
    if (next % 2 != 0)
      throw null;
    return this.entries;
  }
  
  /**
   * entries is assigned before either parity check, so the list is already replaced even when a
   * throw follows.
   */
  public final void setEntries(ArrayList<CallbackType2> paramArrayList) {
    int next = lastPulse + 63;
    int current = next % 128;
    pulse = current;
    int parity = next % 2;
    this.entries = (List<CallbackType2>)paramArrayList;
    if (parity == 0)
      throw null;
    current += 107;
    lastPulse = current % 128;
    if (current % 2 != 0)
      throw null;
  }
  
  /**
   * done is set before the final check, so the flag stays true even if the method then throws.
   */
  public final void markDone() {
    int last = lastPulse;
    int next = last + 45;
    pulse = next % 128;
    this.done = true;
    int after = last + 33;
    pulse = after % 128;
    if (after % 2 == 0)
      throw null;
  }
  
  public final void clearPrimary() {
    int next = pulse + 89;
    lastPulse = next % 128;
    if (next % 2 != 0) {
      Logger3.trace();
      this.primary = null;
      int trap = 77 / 0;
    } else {
      Logger3.trace();
      this.primary = null;
    }
    int after = pulse + 115;
    lastPulse = after % 128;
  }
  
  // The current state is kept unless the new one ranks lower; a failed lookup replaces it.
  public final void updatePrimary(Context paramContext, WalletManager paramWalletManager, InstallState paramInstallState) {
    new RetryDelays();
    replace: {
      // With no primary yet, control falls through to the assignment without computing any delay.
      if (this.primary != null) {
        int next = lastPulse + 37;
        pulse = next % 128;
        int parity = next % 2;
        keep: {
          try {
            if (parity != 0) {
              // For example, a candidate delay of 30 against a primary delay of 60 fails 30 >= 60,
              // so control breaks to replace.
              if (RetryDelays.computeDelay(paramContext, paramWalletManager, paramInstallState) >= RetryDelays.computeDelay(paramContext, paramWalletManager, this.primary)) {
                break keep;
              }
              break replace;
            }
            RetryDelays.computeDelay(paramContext, paramWalletManager, paramInstallState);
            RetryDelays.computeDelay(paramContext, paramWalletManager, this.primary);
          } catch (RequestException e) {
            Logger3.trace();
            break replace;
          }
          throw null;
        }
        int after = lastPulse + 5;
        pulse = after % 128;
        if (after % 2 == 0)
          throw null;
        return;
      }
    }
    // Reached from the null case, from a lower candidate delay, or from a RequestException.
    this.primary = paramInstallState;
    Logger3.trace();
  }
  
  // Parity counters; with their starting values the throwing branches are never taken.
  public static int pulse = 1;
  
  public static int lastPulse = 0;
  
  static {
    initialize();
    MotionEvent.axisFromString("");
    ExpandableListView.getPackedPositionForGroup(0);
    int next = pulse + 47;
    lastPulse = next % 128;
  }
  
  public static void initialize() {}
}
