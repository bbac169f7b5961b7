package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.melvania.android.R;

/**
 * The binding of field_with_label, built by the app's mapper: the container at 0, the label at 1
 * and the value at 2.
 */
public final class ComponentFieldWithLabelBinding extends FieldWithLabelBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.fieldLabel, 1);
        VIEWS_WITH_IDS.put(R.id.fieldText, 2);
    }

    public long dirtyFlags;

    public ComponentFieldWithLabelBinding(Object bindingComponent, View root, TextView labelView,
            TextView textView, LinearLayout container) {
        super(bindingComponent, root, labelView, textView, container);
    }
}
