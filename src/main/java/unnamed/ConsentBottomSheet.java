package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A bottom sheet of the consent screens that its close control dismisses. */
public class ConsentBottomSheet extends BottomSheetDialogFragment {
    public static final int CODE = 0;
}
