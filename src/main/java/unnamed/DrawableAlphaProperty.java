/*
 * Animatable Property, named drawableAlphaCompat and shared through INSTANCE, that reads and
 * writes a Drawable's alpha as an Integer.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();


    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
        new WeakHashMap();
    }


    @Override
    public final Integer get(Drawable drawable) {
        return Integer.valueOf(drawable.getAlpha());
    }


    @Override
    public void set(Drawable drawable, Integer num) {
        // Unboxing throws on a null value; Drawable alpha runs from 0 to 255.
        drawable.setAlpha(num.intValue());
    }
}
