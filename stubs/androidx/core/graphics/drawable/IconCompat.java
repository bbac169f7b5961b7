// Stand-in for AndroidX Core (androidx.core.graphics.drawable.IconCompat): an icon held as a bitmap (type 1)
// or a resource of a package (type 2), turned into the platform's Icon.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;

public class IconCompat {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_BITMAP = 1;
    public static final int TYPE_RESOURCE = 2;

    public int mType;
    public Object mObj1;
    public int mInt1;

    public IconCompat(int type) {
        this.mType = type;
    }

    public static IconCompat createWithResource(Resources resources, String pkg, int resId) {
        if (pkg == null) {
            throw new IllegalArgumentException("Package must not be null.");
        }
        if (resId == 0) {
            throw new IllegalArgumentException("Drawable resource ID must not be 0");
        }
        IconCompat icon = new IconCompat(TYPE_RESOURCE);
        icon.mInt1 = resId;
        icon.mObj1 = pkg;
        return icon;
    }

    /** The resource id of a resource icon. */
    public int getResId() {
        if (mType != TYPE_RESOURCE) {
            throw new IllegalStateException("called getResId() on " + this);
        }
        return mInt1;
    }

    public Icon toIcon(Context context) {
        switch (mType) {
            case TYPE_BITMAP:
                return Icon.createWithBitmap((Bitmap) mObj1);
            case TYPE_RESOURCE:
                return Icon.createWithResource((String) mObj1, mInt1);
            default:
                throw new IllegalArgumentException("Unknown type " + mType);
        }
    }

    /** The platform icon's own type, for an icon of unknown type that wraps one. */
    public static final class Api23Impl {
        private Api23Impl() {
        }

        public static int getType(Object icon) {
            return ((Icon) icon).getType();
        }
    }
}
