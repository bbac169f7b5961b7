package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom sheet where a scenario is chosen: its view model refreshes each time it resumes
 * (ResumeObserver). Written from its caller.
 */
public class ChooseScenarioBottomSheetFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public Refreshable viewModel;
}
