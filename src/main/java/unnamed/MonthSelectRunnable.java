package unnamed;

/**
 * Holds the picker and position captured at construction and applies them when run.
 */
public final class MonthSelectRunnable
implements Runnable {
    public final com.google.android.material.datepicker.b picker;
    public final int position;

    public MonthSelectRunnable(com.google.android.material.datepicker.b b2, int n) {
        this.picker = b2;
        this.position = n;
    }

    @Override
    public final void run() {
        this.picker.j.l0(this.position);
    }
}
