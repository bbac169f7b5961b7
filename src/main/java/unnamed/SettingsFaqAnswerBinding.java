/*
 * Binds the settings FAQ answer layout: an included toolbar plus an image, two text views and two
 * buttons. The constructor maps the views, links the toolbar binding to this one and invalidates.
 * executeBindings then sets the toolbar title and runs the toolbar's own pending bindings. Dirty
 * state lives in dirtyFlags, which is read and reset under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

public final class SettingsFaqAnswerBinding extends BaseFaqAnswerBinding {

    /**
     * Seven binding slots: 0 is the root, 1 the toolbar include, and 2 to 6 the ids in VIEWS.
     * setIncludes tells mapBindings that slot 0 contains the toolbar include at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEWS;

    public long dirtyFlags;

    static {
        String[] includeNames = new String[]{"toolbar"};
        INCLUDES.setIncludes(0, includeNames, new int[]{1}, new int[]{R.layout.toolbar});
        VIEWS = new SparseIntArray();
        SparseIntArray views = VIEWS;
        views.put(R.id.img_header, 2);
        views.put(R.id.txt_faq_question, 3);
        views.put(R.id.txt_faq_answer, 4);
        views.put(R.id.btn_validate, 5);
        views.put(R.id.btn_close, 6);
    }

    public SettingsFaqAnswerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a seven-entry array indexed by those
        // slots, which the private constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS));
    }

    private SettingsFaqAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        super(
                bindingComponent,
                root,
                (MaterialButton) bindingViews[6],
                (Button) bindingViews[5],
                (ToolbarBinding) bindingViews[1]
        );
        // All bits are set so that nothing counts as clean until invalidateAll() resets the flags.
        this.dirtyFlags = -1L;

        MaterialButton faqButton = (MaterialButton) bindingViews[6];
        Button validateButton = (Button) bindingViews[5];
        ImageView headerImage = (ImageView) bindingViews[2];
        ToolbarBinding toolbarBinding = (ToolbarBinding) bindingViews[1];
        TextView txtFaqAnswer = (TextView) bindingViews[4];
        TextView txtFaqQuestion = (TextView) bindingViews[3];
        LinearLayout rootLayout = (LinearLayout) bindingViews[0];

        rootLayout.setTag(null);
        ViewDataBinding toolbarViewBinding = this.v;
        if (toolbarViewBinding != null) {
            // With mContainingBinding set, a rebind requested by the toolbar binding goes through
            // this binding.
            toolbarViewBinding.mContainingBinding = this;
        }
        // Tagging root with R.id.dataBinding lets data binding find this binding from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long changedFlags;

        synchronized (this) {
            // Copying and clearing the flags inside the lock keeps a change marked during binding
            // set for the next pass.
            changedFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 2 is set only by invalidateAll(); bit 1 is set by onFieldChange when the toolbar include changes.
        if ((changedFlags & 2L) != 0L) {
            ToolbarBinding toolbarBinding = this.v;
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, R.string.title_settings_faq, toolbarBinding);
        }

        // The toolbar binding runs its pending work on every pass, whether or not a flag here was
        // set.
        this.v.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.v.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next executeBindings() bind the toolbar title.
            this.dirtyFlags = 2L;
        }

        this.v.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mask, Object extra, int index) {
        boolean changed = false;

        // Only local field 0, the toolbar include, is observed; a change there with id 0 sets bit
        // 1, and other ids are ignored.
        if (mask != 0) {
            return false;
        }

        ToolbarBinding toolbarBinding = (ToolbarBinding) extra;
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, so its observers follow the host's
        // lifecycle.
        this.v.setLifecycleOwner(lifecycleOwner);
    }
}
