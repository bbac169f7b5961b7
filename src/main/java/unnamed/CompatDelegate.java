package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * AppCompat's delegate as its window insets listener reads it: the action mode view that the insets move
 * down, the content root that holds it, the status guard view drawn over the top inset, and whether the
 * action mode overlays the content.
 */
public final class CompatDelegate {
    public final Context context;
    public final ViewGroup contentRoot;
    public View insetView;
    public View guardView;
    public boolean overlayMode;
    public Rect tempInsets;
    public Rect tempLocalInsets;

    public CompatDelegate(Context context, ViewGroup contentRoot) {
        this.context = context;
        this.contentRoot = contentRoot;
    }
}
