// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.GridLayoutManager): a vertical list manager
// that keeps its span count; the stand-in RecyclerView lays its children out in one column.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    private int spanCount = 1;

    public GridLayoutManager(android.content.Context context, int spanCount) {
        super(context, VERTICAL, false);
        setSpanCount(spanCount);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
    }
}
