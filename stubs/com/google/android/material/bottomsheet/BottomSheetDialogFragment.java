// Stand-in for Material's BottomSheetDialogFragment: a DialogFragment whose dialog shows the content (no sheet behaviour).
package com.google.android.material.bottomsheet;

import androidx.fragment.app.DialogFragment;

public class BottomSheetDialogFragment extends DialogFragment {
    public BottomSheetDialogFragment() {
    }

    public BottomSheetDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
