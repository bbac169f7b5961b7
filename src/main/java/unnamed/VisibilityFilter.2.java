package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class VisibilityFilter implements ViewFilter {

    @Override

    public final boolean matches(View thisView, ViewGroup group) {
        NullChecks.checkParameter(thisView, "thisView");
        return thisView instanceof ImageView && ((group instanceof SwipeRefreshLayout) || NullChecks.areEqual("SwipeToRefreshLayout", group.getClass().getSimpleName()));
    }
}
