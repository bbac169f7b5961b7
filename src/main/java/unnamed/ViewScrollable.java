package unnamed;

import android.view.View;

/** A view that scrolls, and the directions it scrolls in. */
public abstract class ViewScrollable extends DecorViewResult {
    public final View view;

    ViewScrollable(View view) {
        this.view = view;
    }

    public static final class Vertical extends ViewScrollable {
        public Vertical(View view) {
            super(view);
        }
    }

    public static final class Horizontal extends ViewScrollable {
        public Horizontal(View view) {
            super(view);
        }
    }

    public static final class Both extends ViewScrollable {
        public Both(View view) {
            super(view);
        }
    }
}
