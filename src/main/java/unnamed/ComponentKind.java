package unnamed;

import java.util.List;

/**
 * The app components that the wallet's settings switch on and off (ComponentManager), each with the
 * feature that it needs; none of them names a component class here, so switching one changes nothing.
 */
public enum ComponentKind {
    PRIMARY(null),
    SECONDARY(null),
    TERTIARY(null),
    /** The wallet's HCE payment service, which NfcWalletController gives back when the wallet stops. */
    HCE(null);

    public final PrefItem feature;

    ComponentKind(PrefItem feature) {
        this.feature = feature;
    }

    /** Whether the settings' features include this component's. */
    public final boolean isEnabledFor(List<PrefItem> features) {
        return feature != null && features.contains(feature);
    }

    /** The component's class, or null when the app has none for it. */
    public final Class<?> getComponentClass() {
        return null;
    }
}
