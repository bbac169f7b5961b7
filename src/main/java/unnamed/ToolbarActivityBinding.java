package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class ToolbarActivityBinding extends BaseToolbarActivityBinding {

    public static final ViewDataBinding.e sIncludes = new ViewDataBinding.e(6);

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes.a(0, new int[]{1}, new int[]{2131624426}, new String[]{"toolbar"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.account_status_content, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
    }

    public ToolbarActivityBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.j(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarActivityBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[5], (ToolbarBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.j = this;
        }
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j & 2L) != 0L) {
            ToolbarBinding toolbar = this.toolbar;
            ToolbarBindingAdapters.setToolbarTitle(this.d, 2132084602, toolbar);
        }
        this.toolbar.c();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.toolbar.h();
        m();
    }

    @Override
    public final boolean k(int i, int i2, Object obj) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void p(LifecycleOwner lifecycleOwner) {
        super.p(lifecycleOwner);
        this.toolbar.p(lifecycleOwner);
    }
}
