package unnamed;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

/** A compound button's button tint, read and set through the platform. */
public final class ButtonTintCompat {
    private ButtonTintCompat() {
    }

    public static ColorStateList getTint(CompoundButton button) {
        return button.getButtonTintList();
    }

    public static void setTint(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }
}
