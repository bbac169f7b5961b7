/*
 * Refreshes the bottom sheet's view model each time its lifecycle owner reaches ON_RESUME and
 * ignores the other events.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeObserver implements LifecycleEventObserver {
    public final ChooseScenarioBottomSheetFragment fragment;

    public ResumeObserver(ChooseScenarioBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int i = ChooseScenarioBottomSheetFragment.DEFAULT_VALUE;
        ChooseScenarioBottomSheetFragment fragment = this.fragment;
        // Throws NullPointerException if the fragment is null.
        fragment.getClass();
        // compareTo returns zero only for ON_RESUME itself.
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
            fragment.viewModel.refresh();
        }
    }
}
