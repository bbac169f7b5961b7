package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Keeps each walked view whose area on screen holds the point. */
public final class ViewHitCollector implements ViewTreeWalker.Visitor {
    private final int x;
    private final int y;
    private final ViewCollection<View> views;
    private final Rect bounds = new Rect();
    private final int[] location = new int[2];

    public ViewHitCollector(int x, int y, ViewCollection<View> views) {
        this.x = x;
        this.y = y;
        this.views = views;
    }

    @Override
    public void onGroup(ViewGroup viewGroup) {
        onView(viewGroup);
    }

    @Override
    public void onView(View view) {
        view.getLocationOnScreen(location);
        bounds.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        if (bounds.contains(x, y)) {
            views.add(view);
        }
    }
}
