package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.melvania.android.R;

/**
 * The binding of component_amount_progress_bar: its views are found by id, the root being the
 * layout's tagged container.
 */
public final class ComponentAmountProgressBarBinding extends AmountProgressBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.usedAmountText, 1);
        VIEWS_WITH_IDS.put(R.id.usedAmountLabelText, 2);
        VIEWS_WITH_IDS.put(R.id.remainingAmountText, 3);
        VIEWS_WITH_IDS.put(R.id.remainingAmountLabelText, 4);
        VIEWS_WITH_IDS.put(R.id.progress, 5);
        VIEWS_WITH_IDS.put(R.id.bottomLabelText, 6);
    }

    public ComponentAmountProgressBarBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private ComponentAmountProgressBarBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[6], (ProgressBar) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1]);
        root.setTag(null);
    }
}
