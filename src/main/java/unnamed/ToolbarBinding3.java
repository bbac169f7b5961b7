package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a layout with an included toolbar binding plus its own views. Slot 0 is the root
 * LinearLayout and slot 1 is the toolbar.
 */
public final class ToolbarBinding3 extends ToolbarBindingBase {
    public static final ViewDataBinding.e INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1;

    static {
        // 8 is the number of view slots j() fills. Slot 1 comes from the include entry, and slots
        // 2–7 come from VIEW_IDS.
        INCLUDES = new ViewDataBinding.e(8);
        INCLUDES.a(0, new int[]{1}, new int[]{2131624426}, new String[]{"toolbar"});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131428643, 2);
        VIEW_IDS.put(2131429745, 3);
        VIEW_IDS.put(2131429739, 4);
        VIEW_IDS.put(2131429744, 5);
        VIEW_IDS.put(2131427862, 6);
        VIEW_IDS.put(2131427860, 7);
    }

    public ToolbarBinding3(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, j(paramDataBindingComponent, paramView, 8, INCLUDES, VIEW_IDS));
    }

    private ToolbarBinding3(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Array indices must match the slot numbers in VIEW_IDS and INCLUDES. A mismatch casts the
        // wrong view and throws.
        super(paramDataBindingComponent, paramView, (MaterialButton)paramArrayOfObject[7], (Button)paramArrayOfObject[6], (ToolbarBinding)paramArrayOfObject[1]);
        ToolbarBinding toolbarBinding = (ToolbarBinding)paramArrayOfObject[1];
        ImageView imageView = (ImageView)paramArrayOfObject[2];
        TextView textView2 = (TextView)paramArrayOfObject[4];
        TextView textView3 = (TextView)paramArrayOfObject[5];
        TextView textView1 = (TextView)paramArrayOfObject[3];
        LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[0];
        linearLayout.setTag(null);
        ViewDataBinding includedBinding = this.toolbar;
        // Links the included binding back to this one, so its changes reach the parent.
        if (includedBinding != null)
            includedBinding.j = this;
        paramView.setTag(2131428222, this);
        h();
    }

    @Override
    public final void b() {
        long l;
        // Reading and clearing under the lock keeps any invalidation that arrives during binding
        // for the next pass.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x2 is set only by h(), so the text and action are bound only on a full rebind.
        if ((l & 0x2L) != 0L) {
            ToolbarBinding toolbarBinding = this.toolbar;
            ToolbarBindingAdapters.setToolbarTitle(this.d, 2132083228, toolbarBinding);
            toolbarBinding = this.toolbar;
            ToolbarBindingAdapters.setToolbarIcon(this.d, 2131231102, toolbarBinding);
        }
        this.toolbar.c();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.toolbar.f())
            return true;
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.h();
        m();
    }

    @Override
    public final boolean k(int paramInt1, int paramInt2, Object paramObject) {
        boolean changed = false;
        if (paramInt1 != 0)
            return false;
        ToolbarBinding toolbarBinding = (ToolbarBinding)paramObject;
        if (paramInt2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void p(LifecycleOwner paramLifecycleOwner) {
        super.p(paramLifecycleOwner);
        this.toolbar.p(paramLifecycleOwner);
    }
}
