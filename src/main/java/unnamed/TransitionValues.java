package unnamed;

import android.view.View;

import java.util.HashMap;

/**
 * A view and the values that a transition captured of it, keyed by property name.
 */
public final class TransitionValues {
    public final View view;
    public final HashMap<String, Object> values = new HashMap<>();

    public TransitionValues(View view) {
        this.view = view;
    }
}
