/*
 * Task that smooth-scrolls the MaterialCalendar's recycler view to a fixed adapter position when
 * run.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialCalendar;

public final class MonthSelectRunnable
implements Runnable {
    public final MaterialCalendar<?> picker;
    public final int position;

    public MonthSelectRunnable(MaterialCalendar<?> b2, int n) {
        this.picker = b2;
        this.position = n;
    }

    @Override
    public final void run() {
        this.picker.recyclerView.smoothScrollToPosition(this.position);
    }
}
