package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class CompoundButtonHelper2 {

    /**
     * Returns the button's drawable using CompoundButton.getButtonDrawable, which exists from API
     * 23 on.
     */
    public static Drawable getButtonDrawable(CompoundButton button) {
        return button.getButtonDrawable();
    }
}
