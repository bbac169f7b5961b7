package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import fr.melvania.android.ui.components.TimelineView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout dts_deadline_item (tag layout/dts_deadline_item_0), as the app's mapper builds it.
 * TimelineAdapter reads its views (below).
 */
public class DtsDeadlineItemBinding extends ViewDataBinding {

    public DtsDeadlineItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }

    // The views of a deadline row that TimelineAdapter fills (title, value and the timeline
    // line), found under the root that ViewDataBinding's constructor keeps, and the adapter's inflate.
    public final TextView titleView = getRoot().findViewById(R.id.titleView);
    public final TextView valueView = getRoot().findViewById(R.id.valueView);
    public final TimelineView timeline = getRoot().findViewById(R.id.timeline);

    public static DtsDeadlineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BindingUtils2.inflateBinding(inflater, R.layout.dts_deadline_item, root, attachToRoot, null);
    }
}
