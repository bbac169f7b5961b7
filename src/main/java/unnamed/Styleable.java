package unnamed;

import fr.melvania.android.R;

/** Attribute sets read by the widgets of this package. */
public final class Styleable {
    /** {@link ThemedCheckBox}: 0 the button tint, 1 the material-colors flag. */
    public static final int[] CheckBox = {R.attr.buttonTint, R.attr.useMaterialThemeColors};

    private Styleable() {
    }
}
