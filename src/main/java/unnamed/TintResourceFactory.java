/*
 * Tint delegate that DrawableTintManager installs into DrawableManager. For a drawable resource id
 * it returns a ColorStateList, built from a fixed color resource or from theme attributes. It can
 * also build a three-layer track drawable. Ids are compared by exact equality, first against
 * single ids and then against the arrays. The first match wins, and an unmatched id gives null.
 * tintDrawable and createButtonTintList are static and do not touch the instance arrays.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class TintResourceFactory implements DrawableManager.TintDelegate {
    /**
     * getTintList searches these arrays through containsId with a linear scan.
     */
    public final int[] checkableIds = {2131230839, 2131230837, 2131230763};
    public final int[] buttonIds = {2131230787, 2131230822, 2131230794, 2131230789, 2131230790, 2131230793, 2131230792};
    public final int[] seekBarIds = {2131230836, 2131230838, 2131230780, 2131230832, 2131230833, 2131230834, 2131230835};
    public final int[] tintedIds = {2131230812, 2131230778, 2131230811};
    public final int[] switchIds = {2131230830, 2131230840};
    public final int[] toolbarIds = {2131230766, 2131230772, 2131230767, 2131230773};

    /**
     * Returns false for an empty array; duplicate entries make no difference.
     */
    public static boolean containsId(int resourceId, int[] ids) {
        for (int id : ids) {
            if (id == resourceId) {
                return true;
            }
        }
        return false;
    }

    public final ColorStateList getTintList(int resourceId, Context context) {
        // Each branch returns at once, so the order of checks decides which result applies when an
        // id appears in more than one place.
        if (resourceId == 2131230783) {
            return ResourcesCompat2.getColorStateList(context, 2131099669);
        }
        if (resourceId == 2131230829) {
            return ResourcesCompat2.getColorStateList(context, 2131099672);
        }
        // states and colors are paired by index. ColorStateList uses the first state set that
        // matches, so the order disabled, checked, enabled decides which color wins when several
        // states apply.
        if (resourceId == 2131230828) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList switchThumbColor = ThemeUtils.getThemeColorStateList(2130969027, context);
            // Without a stateful theme list, the disabled color comes from getDisabledThemeColor.
            // Otherwise it is read from the list for the disabled state, and the list's default
            // color becomes the enabled color.
            if (switchThumbColor == null || !switchThumbColor.isStateful()) {
                states[0] = ThemeUtils.STATE_DISABLED;
                colors[0] = ThemeUtils.getDisabledThemeColor(2130969027, context);
                states[1] = ThemeUtils.STATE_CHECKED;
                colors[1] = ThemeUtils.getThemeColor(2130968973, context);
                states[2] = ThemeUtils.STATE_ENABLED;
                colors[2] = ThemeUtils.getThemeColor(2130969027, context);
            } else {
                states[0] = ThemeUtils.STATE_DISABLED;
                colors[0] = switchThumbColor.getColorForState(states[0], 0);
                states[1] = ThemeUtils.STATE_CHECKED;
                colors[1] = ThemeUtils.getThemeColor(2130968973, context);
                states[2] = ThemeUtils.STATE_ENABLED;
                colors[2] = switchThumbColor.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        }
        if (resourceId == 2131230771) {
            return createButtonTintList(ThemeUtils.getThemeColor(2130968971, context), context);
        }
        if (resourceId == 2131230765) {
            // A base of 0 makes the enabled color 0 and the pressed and focused colors
            // blendColors(highlight, 0).
            return createButtonTintList(0, context);
        }
        if (resourceId == 2131230770) {
            return createButtonTintList(ThemeUtils.getThemeColor(2130968969, context), context);
        }
        if (resourceId == 2131230824 || resourceId == 2131230825) {
            return ResourcesCompat2.getColorStateList(context, 2131099671);
        }
        if (containsId(resourceId, this.buttonIds)) {
            return ThemeUtils.getThemeColorStateList(2130968975, context);
        }
        if (containsId(resourceId, this.switchIds)) {
            return ResourcesCompat2.getColorStateList(context, 2131099668);
        }
        if (containsId(resourceId, this.toolbarIds)) {
            return ResourcesCompat2.getColorStateList(context, 2131099667);
        }
        // Any id not handled above, other than this one, gets null.
        if (resourceId != 2131230821) {
            return null;
        }
        return ResourcesCompat2.getColorStateList(context, 2131099670);
    }

    /**
     * A null mode falls back to SRC_IN from DrawableTintManager. The filter goes on the mutated
     * drawable, so it does not spread to other drawables sharing its constant state.
     */
    public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode tintMode) {
        int[] stateSet = DrawableStates.states;
        if (tintMode == null) {
            tintMode = DrawableTintManager.tintMode;
        }
        drawable.mutate().setColorFilter(DrawableTintManager.getPorterDuffColorFilter(color, tintMode));
    }

    /**
     * Produces four entries: disabled uses the disabled theme color, pressed and focused share the
     * same highlight blend over baseColor, and enabled uses baseColor itself.
     */
    public static ColorStateList createButtonTintList(int baseColor, Context context) {
        int[][] states = new int[4][];
        int[] colors = new int[4];
        int colorControlHighlight = ThemeUtils.getThemeColor(2130968974, context);
        int disabledThemeAttrColor = ThemeUtils.getDisabledThemeColor(2130968971, context);
        states[0] = ThemeUtils.STATE_DISABLED;
        colors[0] = disabledThemeAttrColor;
        states[1] = ThemeUtils.STATE_PRESSED;
        colors[1] = ColorMath.blendColors(colorControlHighlight, baseColor);
        states[2] = ThemeUtils.STATE_FOCUSED;
        colors[2] = ColorMath.blendColors(colorControlHighlight, baseColor);
        states[3] = ThemeUtils.STATE_ENABLED;
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    /**
     * Builds a LayerDrawable whose three layers are given the background, secondaryProgress and
     * progress ids. A source drawable is reused only when it is already a BitmapDrawable exactly
     * dimensionPixelSize wide and high. Otherwise it is drawn into a new ARGB_8888 bitmap of that
     * size. For example, with a 20 px dimension a 20×20 bitmap source is reused, while a 24×24 one
     * is redrawn at 20×20.
     */
    public static LayerDrawable createSeekBarTrack(DrawableManager drawableManager, Context context, int dimensionResId) {
        BitmapDrawable progressShape;
        BitmapDrawable bitmapDrawable;
        BitmapDrawable secondaryShape;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimensionResId);
        Drawable background = drawableManager.getDrawable(context, 2131230826);
        Drawable shape = drawableManager.getDrawable(context, 2131230827);
        if ((background instanceof BitmapDrawable) && background.getIntrinsicWidth() == dimensionPixelSize && background.getIntrinsicHeight() == dimensionPixelSize) {
            progressShape = (BitmapDrawable) background;
            // The progress layer gets its own BitmapDrawable over the same bitmap, so the X tiling
            // set below does not change the background layer.
            bitmapDrawable = new BitmapDrawable(progressShape.getBitmap());
        } else {
            Bitmap pointer = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(pointer);
            background.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            background.draw(canvas);
            progressShape = new BitmapDrawable(pointer);
            bitmapDrawable = new BitmapDrawable(pointer);
        }
        // Repeating along X lets the square bitmap tile horizontally across the progress layer's
        // bounds.
        bitmapDrawable.setTileModeX(Shader.TileMode.REPEAT);
        if ((shape instanceof BitmapDrawable) && shape.getIntrinsicWidth() == dimensionPixelSize && shape.getIntrinsicHeight() == dimensionPixelSize) {
            secondaryShape = (BitmapDrawable) shape;
        } else {
            Bitmap pointer2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(pointer2);
            shape.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            shape.draw(canvas2);
            secondaryShape = new BitmapDrawable(pointer2);
        }
        // setId indexes follow this array order: 0 is the background layer, 1 the secondary shape
        // and 2 the tiled progress layer.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{progressShape, secondaryShape, bitmapDrawable});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }
}
