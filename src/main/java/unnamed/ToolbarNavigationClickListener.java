/*
 * Click listener that forwards a toolbar's navigation click to its owner, passing the captured
 * toolbar rather than the clicked view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarNavigationClickListener implements View.OnClickListener {
    public final ToolbarOwner owner;
    public final MaterialToolbar toolbar;

    public ToolbarNavigationClickListener(ToolbarOwner owner, MaterialToolbar toolbar) {
        this.owner = owner;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        ToolbarOwner owner = this.owner;
        // Both captured values are checked as non-null on every click before the owner is called.
        NullChecks.checkParameterNotNull(owner, "this$0");
        MaterialToolbar toolbar = this.toolbar;
        NullChecks.checkParameterNotNull(toolbar, "$this_with");
        owner.onNavigationClick(toolbar);
    }
}
