package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A consent sheet that asks to confirm: neither the back key nor a touch outside cancels it. */
public class ConfirmSheetFragment extends BottomSheetDialogFragment {
    public static final int requestCode = 0;

    public BottomSheetDialog dialog;
    public final SheetHelper sheetHelper = new SheetHelper();
}
