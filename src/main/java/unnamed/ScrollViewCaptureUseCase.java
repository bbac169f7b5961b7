package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The overlay's long snapshot of a scrolling view (written from its continuation,
 * ScrollViewCaptureContinuation): scrollView scrolls the view a page at a time and draws its
 * content after each scroll, waiting for the view's next frame between pages.
 */
public final class ScrollViewCaptureUseCase {
    /** The pages drawn by the last capture, top to bottom. */
    public final List<Bitmap> pages = new ArrayList<>();

    /**
     * Scrolls scrollView from (offsetX, offsetY) a page at a time, drawing scrollableView after each
     * scroll, until the view cannot scroll further or maxDepth pages are drawn (depth counts them).
     * Gives the pages drawn; suspends between pages until the view's next frame.
     */
    public final Object scrollView(int depth, int offsetX, int offsetY, int maxDepth, Object scrollView, Object scrollableView, Continuation2 completion) {
        ScrollViewCaptureContinuation state;
        if (completion instanceof ScrollViewCaptureContinuation
                && (((ScrollViewCaptureContinuation) completion).resumeState & Integer.MIN_VALUE) != 0) {
            // A resume: the arguments are zero and null, the saved state is in the continuation.
            state = (ScrollViewCaptureContinuation) completion;
            state.resumeState -= Integer.MIN_VALUE;
            depth = state.depth;
            offsetX = state.offsetX;
            offsetY = state.offsetY;
            maxDepth = state.maxDepth;
            scrollView = state.scrollView;
            scrollableView = state.scrollableView;
        } else {
            state = new ScrollViewCaptureContinuation(this, completion);
            state.scrollUseCase = this;
            state.captureCaller = this;
            pages.clear();
        }
        View view = (View) scrollView;
        View content = scrollableView != null ? (View) scrollableView : view;
        if (depth >= maxDepth || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return pages;
        }
        view.scrollTo(offsetX, offsetY);
        Bitmap page = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        content.draw(canvas);
        pages.add(page);
        if (!view.canScrollVertically(1) || depth + 1 >= maxDepth) {
            return pages;
        }
        state.depth = depth + 1;
        state.offsetX = offsetX;
        state.offsetY = offsetY + view.getHeight();
        state.maxDepth = maxDepth;
        state.scrollView = scrollView;
        state.scrollableView = scrollableView;
        state.resumeState = 1;
        view.post(() -> state.resume(kotlin.Unit.INSTANCE));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
