package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/** A consent row's views: the row and its switch. */
public final class ConsentItemBinding implements LayoutBinding {
    private final View root;
    public final SwitchCompat consentSwitch;
    /** The vendor list content's all-vendors toggle. */
    public SwitchCompat allVendorsToggle;

    public ConsentItemBinding(View root, SwitchCompat consentSwitch) {
        this.root = root;
        this.consentSwitch = consentSwitch;
    }

    public View getRoot() {
        return root;
    }
}
