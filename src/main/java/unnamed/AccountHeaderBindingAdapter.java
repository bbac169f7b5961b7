package unnamed;

import androidx.core.content.ContextCompat;

import fr.melvania.android.ui.components.AccountOverviewHeader;

/**
 * The bindings' adapters for an account overview header: its icon from a drawable resource.
 */
public final class AccountHeaderBindingAdapter {

    /** Shows the drawable resource as the header's icon; null or 0 shows none. */
    public static void setIcon(AccountOverviewHeader header, Integer iconRes) {
        header.setIcon(iconRes == null || iconRes == 0 ? null : ContextCompat.getDrawable(header.getContext(), iconRes));
    }

    /** The header's icon from the view model's header resource. */
    public static void bindHeaderResource(AccountOverviewHeader header, Integer iconRes) {
        setIcon(header, iconRes);
    }

    private static final AccountHeaderBindingAdapter INSTANCE = new AccountHeaderBindingAdapter();
    /** Attempt counters by name, such as AUTHENTICATION_ATTEMPTS. */
    private static final java.util.Map<String, Integer> counters = new java.util.concurrent.ConcurrentHashMap<>();

    public static AccountHeaderBindingAdapter getInstance() {
        return INSTANCE;
    }

    public static void resetCounter(String name) {
        counters.put(name, 0);
    }
}
