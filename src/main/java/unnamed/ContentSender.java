package unnamed;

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

    public static final class Compat {
        public float getElevation(View view) {
            return view.getElevation();
        }
    }
}
