package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.EditText;

/**
 * The binding of layout component_editview_with_seekbar (tag layout/component_editview_with_seekbar_0), as the app's mapper builds it:
 * the SeekBarFormBinding that EditViewWithSeekBar reads (amount field, seek bar, title and error line, found by their ids).
 */
public class ComponentEditviewWithSeekbarBinding extends SeekBarFormBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.amountInput, 1);
        sViewsWithIds.put(R.id.amountSeekBar, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.errorText, 4);
    }

    public ComponentEditviewWithSeekbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ComponentEditviewWithSeekbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (SeekBar) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        root.setTag(null);
        invalidateAll();
    }
}
