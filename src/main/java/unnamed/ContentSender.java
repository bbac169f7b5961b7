package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ContentInfo;
import android.view.View;

import java.util.WeakHashMap;

/** View helpers: each view's property animator, and the elevation of a view. */
public final class ContentSender {
    public static final WeakHashMap<View, TintStateHolder> viewStates = new WeakHashMap<>();
    public static final Compat compat = new Compat();

    private ContentSender() {
    }

    /** Sets a view's transition name. */
    public static final class NameSetter {
        public static void setTransitionName(View view, String name) {
            view.setTransitionName(name);
        }
    }

    /** Hands content to the view's receiver; what it leaves unconsumed comes back, or null. */
    public static ContentInfo sendContent(View view, ContentInfo payload) {
        return view.performReceiveContent(payload);
    }

    /** Keeps a view's styled attributes for the layout inspector (API 29 and later). */
    public static final class AttributeSaver {
        public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs,
                                             TypedArray array, int defStyleAttr, int defStyleRes) {
            if (Build.VERSION.SDK_INT >= 29) {
                view.saveAttributeDataForStyleable(context, styleable, attrs, array, defStyleAttr, defStyleRes);
            }
        }
    }

    public static final class Compat {
        public float getElevation(View view) {
            return view.getElevation();
        }
    }
}
