/*
 * Observer that forwards each new vendor map to the presenter, but drops updates that arrive while
 * the view model reports loading.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapObserver implements Observer2 {

    public final ActionState viewModel;
    public final ConsentViewModel presenter;

    public MapObserver(
        ActionState viewModel, ConsentViewModel presenter
    ) {
        this.viewModel = viewModel;
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        Map map = (Map) obj;
        ConsentViewModel.VendorListKeys vendorListKeys = ConsentViewModel.Companion;
        Intrinsics.checkNotNullParameter(viewModel, "$this_with");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // A map emitted during loading is not kept for later, so it is lost unless it is emitted
        // again.
        if (!viewModel.isLoading()) {
            // A null map passes only while loading; otherwise this check throws.
            Intrinsics.checkNotNullExpressionValue(map, "it");
            presenter.applyVendorMap(map);
        }
    }
}
