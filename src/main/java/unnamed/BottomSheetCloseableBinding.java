package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.melvania.android.R;

/**
 * Binding of bottom_sheet_closeable, the frame of every bottom sheet: its title, its close button
 * and the container of its content; no expressions.
 */
public class BottomSheetCloseableBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtBottomSheetTitle, 1);
        sViewsWithIds.put(R.id.btBottomSheetClose, 2);
        sViewsWithIds.put(R.id.frameBottomSheetContent, 3);
    }

    public final LinearLayout bottomSheetContainer;

    public final TextView txtBottomSheetTitle;

    public final Button btBottomSheetClose;

    public final FrameLayout frameBottomSheetContent;

    public BottomSheetCloseableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BottomSheetCloseableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bottomSheetContainer = (LinearLayout) bindings[0];
        this.txtBottomSheetTitle = (TextView) bindings[1];
        this.btBottomSheetClose = (Button) bindings[2];
        this.frameBottomSheetContent = (FrameLayout) bindings[3];
        this.bottomSheetContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }
}
