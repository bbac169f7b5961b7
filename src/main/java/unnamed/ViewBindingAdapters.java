package unnamed;

import android.view.View;

import fr.melvania.android.ui.components.AccountOverviewHeader;

/**
 * The bindings' adapters for plain views: a header's icon value, a view's enabled state.
 */
public final class ViewBindingAdapters {

    /** Shows the header value, a drawable resource, as the header's icon. */
    public static void bindHeaderValue(AccountOverviewHeader header, Integer iconRes) {
        AccountHeaderBindingAdapter.setIcon(header, iconRes);
    }

    /** Enables or disables the view (a disabled button takes no taps). */
    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
