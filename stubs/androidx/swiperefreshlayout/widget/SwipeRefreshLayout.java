// Stand-in for AndroidX SwipeRefreshLayout (androidx.swiperefreshlayout.widget.SwipeRefreshLayout): a FrameLayout around its one child; no pull gesture.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeRefreshLayout extends android.widget.FrameLayout {
    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // the refresh listener under its short name f, as WebViewFragment hands it in.
    public interface f {
        void onRefresh();
    }

    private f refreshListener;
    private boolean refreshing;

    public void setOnRefreshListener(f listener) {
        this.refreshListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
