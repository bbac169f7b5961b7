/*
 * Combines several view filters into one that matches when at least one of them matches, asking
 * them in list order and stopping at the first match.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeViewFilter implements ViewFilter {
    public final List<ViewFilter> filters;

    @Override
    public boolean matches(View thisView, ViewGroup thisParent) {
        boolean matched = false;
        Intrinsics.checkNotNullParameter(thisView, "thisView");
        Iterable iterable = this.filters;
        // An empty list matches nothing, so the result is false.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (((ViewFilter) it.next()).matches(thisView, thisParent)) {
                matched = true;
                break;
            }
        }
        return matched;
    }

    public CompositeViewFilter(Context2 context) {
        // The visibility filter is asked before the policy filter built from the given context.
        filters = LogUtils2.listOf(new ViewFilter[]{new VisibilityFilter(), new PolicyFilter(context)});
    }

    public CompositeViewFilter() {
        this(DefaultFilters.defaultContext());
    }
}
