/*
 * Global layout listener for one pager page. After each layout pass it resyncs the pager's height,
 * but only while that page is the current item.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PagerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int targetPosition;
    public final ViewPagerHeightSyncer pager;

    public PagerLayoutListener(int position, ViewPagerHeightSyncer pager) {
        targetPosition = position;
        this.pager = pager;
    }

    @Override
    public final void onGlobalLayout() {
        // Pages other than the current one are skipped, so only the visible page's height drives
        // the sync.
        if (targetPosition == pager.pager.getCurrentItem()) {
            ViewPagerHeightSyncer.syncPageHeight(pager, targetPosition);
        }
    }
}
