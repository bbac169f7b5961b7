/*
 * Decides whether an object, cast to View, counts as clickable; a configuration flag can override
 * the view's own clickable state.
 */
package unnamed;

import android.view.View;

public final class ClickablePredicate implements java.util.function.Predicate<Object> {
    /**
     * Queried on every test() call, so a configuration change applies to the next test without
     * rebuilding the predicate.
     */
    public final ValueSupplier2<ConfigState> settingsProvider;

    public ClickablePredicate(ValueSupplier2<ConfigState> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final boolean test(Object object) {
        // A non-View argument makes this cast throw ClassCastException; null passes and yields
        // false.
        View view = (View) object;
        boolean clickable;
        if (view == null) {
            clickable = false;
        } else {
            // an enabled setting makes every view count as clickable
            ConfigState state = this.settingsProvider.get();
            // A null state falls back to the view's own isClickable().
            clickable = state != null && state.isEnabled() ? true : view.isClickable();
        }
        return clickable;
    }
}
