package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONObject;

/**
 * A consent sheet whose events go to the app's UI listener: its shown dialog takes the sheet's
 * name from sheetJson, and the back key closes it with a close code.
 */
public class TrackedSheetFragment extends BottomSheetDialogFragment {
    public static final int stability = 0;

    public BottomSheetDialog dialog;
    public final SheetHelper sheetHelper = new SheetHelper();
    public UiEventListener session;
    public JSONObject sheetJson;
    /** How the sheet was last closed. */
    public int closeCode;

    public final FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** Closes the sheet with the code that tells how; dismiss false keeps it shown. */
    public final void closeSheet(int code, boolean dismiss) {
        closeCode = code;
        if (dismiss) {
            dismiss();
        }
    }
}
