/*
 * Wraps a TypedArray from obtainStyledAttributes and resolves colour, drawable and font attributes
 * by their resource ids through compat loaders. When an attribute holds no resource reference, it
 * falls back to the TypedArray's own getters. recycle hands the wrapped array back to the
 * framework, after which it should not be read.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class TintTypedArray {
    public TypedValue tmpValue;
    public final Context context;
    public final TypedArray wrapped;

    public TintTypedArray(Context context, TypedArray wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    public static TintTypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        // defStyleRes is passed as 0, so only defStyleAttr supplies default styling.
        return new TintTypedArray(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public final ColorStateList getColorStateList(int i) {
        // A resource id of 0 means the attribute is not a reference, for example a literal colour,
        // so it goes straight to the TypedArray; a null from the compat loader falls back the same
        // way.
        if (wrapped.hasValue(i)) {
            int resourceId = wrapped.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ResourcesCompat2.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return wrapped.getColorStateList(i);
    }

    public final Drawable getDrawable(int i) {
        if (wrapped.hasValue(i)) {
            int resourceId = wrapped.getResourceId(i, 0);
            if (resourceId != 0) {
                // A non-zero reference is loaded through DrawableTintManager and its result is
                // returned even if null, with no fallback.
                return DrawableTintManager.getInstance().getDrawable(context, resourceId);
            }
        }
        return wrapped.getDrawable(i);
    }

    /**
     * Returns null for absent or non-reference attributes instead of falling back, and loads while
     * holding the DrawableTintManager lock.
     */
    public final Drawable getDrawableIfKnown(int i) {
        if (wrapped.hasValue(i)) {
            int resourceId = wrapped.getResourceId(i, 0);
            if (resourceId != 0) {
                DrawableTintManager instance = DrawableTintManager.getInstance();
                Context context = this.context;
                synchronized (instance) {
                    return instance.tintManager.loadDrawable(context, resourceId, true);
                }
            }
        }
        return null;
    }

    public final Typeface getFont(int i, int style, ResourcesCompat.FontCallback fontCallback) {
        int resourceId = this.wrapped.getResourceId(i, 0);
        // An attribute with no resource reference yields null rather than a default typeface.
        if (resourceId == 0) {
            return null;
        }
        // tmpValue is created on first use and reused across font lookups, so concurrent getFont
        // calls on one instance would share it.
        if (this.tmpValue == null) {
            this.tmpValue = new TypedValue();
        }
        return ResourcesCompat.getFont(this.context, resourceId, this.tmpValue, style, fontCallback);
    }

    public final void recycle() {
        this.wrapped.recycle();
    }
}
