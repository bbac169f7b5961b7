package unnamed;

/** The consent detail sheet's views (the bottom sheet's content). */
public final class ConsentDetailBinding implements LayoutBinding {
    /** The list of SDKs' all-consent switch. */
    public androidx.appcompat.widget.SwitchCompat allConsentSwitch;
}
