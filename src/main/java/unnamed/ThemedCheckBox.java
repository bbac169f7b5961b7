/*
 * Check box that can tint its button with a color list derived from theme attributes. The
 * constructor wraps the context with ThemeOverlay.wrap. If styled attribute 0 is present, it sets
 * a tint loaded by TintResolver, and it reads the theme-colors flag from attribute 1.
 * onAttachedToWindow applies the derived list when the flag is on and ButtonTintCompat reports no
 * tint. setUseMaterialThemeColors switches between the derived list and no tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemedCheckBox extends BaseCheckBox {
    /**
     * Four state sets match colors by index: enabled checked, enabled unchecked, disabled checked,
     * disabled unchecked. ColorStateList uses the first set that matches the view's state.
     */
    public static final int[][] stateList = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    public boolean materialThemeEnabled;

    public ThemedCheckBox(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * Built on first use and cached afterwards. Three resolved theme colors are blended into one
     * entry per state set, with alphas 1.0, 0.54, 0.38 and 0.38. The two disabled entries use
     * identical arguments and so get the same color.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int[] colors = new int[4];
            int colorPrimary = AppUtils.resolveColorAttr(2130968973, this);
            int colorControlActivated = AppUtils.resolveColorAttr(2130968994, this);
            int colorControlNormal = AppUtils.resolveColorAttr(2130969017, this);
            colors[0] = AppUtils.blendWithAlpha(colorControlNormal, 1.0f, colorPrimary);
            colors[1] = AppUtils.blendWithAlpha(colorControlNormal, 0.54f, colorControlActivated);
            colors[2] = AppUtils.blendWithAlpha(colorControlNormal, 0.38f, colorControlActivated);
            colors[3] = AppUtils.blendWithAlpha(colorControlNormal, 0.38f, colorControlActivated);
            this.materialTintList = new ColorStateList(stateList, colors);
        }
        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint that is already present, such as one set from attribute 0 in the constructor, is
        // left in place.
        if (this.materialThemeEnabled && ButtonTintCompat.getTint(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.materialThemeEnabled = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            ButtonTintCompat.setTint(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off removes the button tint entirely; it does not restore an
            // attribute tint.
            ButtonTintCompat.setTint(this, (ColorStateList) null);
        }
    }

    public ThemedCheckBox(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 2130969871);
    }

    public ThemedCheckBox(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(ThemeOverlay.wrap(context, attributeSet, defStyleAttr, 2132149465), attributeSet, defStyleAttr);
        Context themedContext = getContext();
        TypedArray obtainStyledAttributes = ThemeUtils.obtainStyledAttributes(themedContext, attributeSet, Styleable.CheckBox, defStyleAttr, 2132149465);
        if (obtainStyledAttributes.hasValue(0)) {
            ButtonTintCompat.setTint(this, TintResolver.load(themedContext, obtainStyledAttributes, 0));
        }
        this.materialThemeEnabled = obtainStyledAttributes.getBoolean(1, false);
        // The typed array is recycled once both attributes are read, so it cannot be used
        // afterwards.
        obtainStyledAttributes.recycle();
    }
}
