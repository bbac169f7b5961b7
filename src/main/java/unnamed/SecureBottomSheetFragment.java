package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A bottom sheet that stays until its own action closes it, on a window that screenshots can't take. */
public class SecureBottomSheetFragment extends BottomSheetDialogFragment {
    public static int sheetTheme;

    public BottomSheetDialog dialog;
    public final BottomSheetStyler styler = new BottomSheetStyler();
    public Context hostContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext(), sheetTheme);
        sheet.setOnShowListener(new FragmentDialogShowListener(this, 0));
        return sheet;
    }
}
