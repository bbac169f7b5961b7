/*
 * Runnable that, when run, sets the held FragmentStateAdapter's h field to false and then calls
 * its h() method.
 */
package unnamed;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class AdapterRefreshTask implements Runnable {
  public final FragmentStateAdapter mAdapter;

  public AdapterRefreshTask(FragmentStateAdapter adapter) {
    mAdapter = adapter;
  }

  @Override
  public final void run() {
    mAdapter.h = false;
    mAdapter.h();
  }
}
