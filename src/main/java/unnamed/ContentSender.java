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

    /** The accessibility pane title, as TextValueAccessor reads and writes it (a reading: the callers name no more). */
    public static final PaneTitle impl = new PaneTitle();

    public static final class PaneTitle {
        public CharSequence getText(View view) {
            return view.getAccessibilityPaneTitle();
        }

        public void setText(View view, CharSequence text) {
            view.setAccessibilityPaneTitle(text);
        }
    }

    /** The accessibility heading flag, as ViewBooleanProperty reads and writes it (a reading, as above). */
    public static final class FlagApi {
        public static boolean getFlag(View view) {
            return view.isAccessibilityHeading();
        }

        public static void setFlag(View view, boolean flag) {
            view.setAccessibilityHeading(flag);
        }
    }

    /**
     * One accessibility property of a view: its tag key, value type, the content change that a
     * new value announces and the first SDK whose framework holds it.
     */
    public abstract static class ViewProperty<T> {
        public final int tagKey;
        public final Class<T> type;
        public final int contentChangeType;
        public final int frameworkMinimumSdk;

        public ViewProperty(int tagKey, Class<T> type, int contentChangeType, int frameworkMinimumSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.frameworkMinimumSdk = frameworkMinimumSdk;
        }

        public abstract T getValue(View view);

        public abstract void setValue(View view, T value);

        /** Whether a new value differs from the old one enough to be set and announced. */
        public abstract boolean hasChanged(T oldValue, T newValue);
    }

    /** The view's property animator, made on first use. */
    public static TintStateHolder animate(View view) {
        TintStateHolder animator = viewStates.get(view);
        if (animator == null) {
            animator = new TintStateHolder(view);
            viewStates.put(view, animator);
        }
        return animator;
    }
}
