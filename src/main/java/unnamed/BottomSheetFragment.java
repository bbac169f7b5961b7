package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A consent sheet that the back key closes: it keeps its shown dialog, and tells its dismiss
 * listener when the back key closed it.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {
    public static final int stability = 0;

    /** Told that the sheet was closed with the back key. */
    public interface DismissListener {
        void onDismiss();
    }

    public BottomSheetDialog dialog;
    public final SheetHelper sheetHelper = new SheetHelper();
    public DismissListener dismissListener;
}
