package unnamed;

import android.app.Activity;

/** The log line of a screen change, made when it is logged. */
public final class ScreenLabelSource implements StringSupplier {
    public final Activity activity;
    public final String name;

    public ScreenLabelSource(Activity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public Object get() {
        return "Screen view: " + name + " on " + activity.getClass().getSimpleName();
    }
}
