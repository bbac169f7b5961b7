/*
 * Wraps a component activity as a no-argument function whose invoke returns ComponentActivity.f
 * applied to that activity.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityProvider implements NoArgFunction {
    public final ComponentActivity activity;

    public ActivityProvider(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return ComponentActivity.f(this.activity);
    }
}
