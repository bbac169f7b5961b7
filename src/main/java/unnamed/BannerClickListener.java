/*
 * Click handler that opens the link stored in a banner UI property, using the owning fragment's
 * context, with both values captured at construction.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerFragment owner;
    public final BannerUiProperty property;

    public BannerClickListener(BannerFragment owner, BannerUiProperty property) {
        this.owner = owner;
        this.property = property;
    }

    @Override
    public final void onClick(View view) {
        BannerFragment.Companion companion = BannerFragment.Companion;
        BannerFragment this$0 = owner;
        BannerUiProperty this_with = property;
        // Both captured values are checked on every click, so a listener built with a null owner
        // or property fails here with an exception, not when it is constructed.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_with, "$otBannerUIProperty");
        BannerLinks.open(this$0.requireContext(), this_with.linkProperty.value);
    }
}
