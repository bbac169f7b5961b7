/*
 * Watches a view's layout bounds and, when any edge moves, posts a task carrying the carousel
 * layout manager to the view's message queue.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        CarouselLayoutManager manager = this.layoutManager;
        manager.getClass();
        // A relayout with identical bounds posts nothing, so repeated layout passes without
        // movement don't queue extra work.
        if (left != oldLeft || top != oldTop ||
                right != oldRight || bottom != oldBottom) {
            // Posting defers the task until after this callback returns instead of running it
            // during layout.
            view.post(new TaskRunnable2(manager, 7));
        }
    }
}
