package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The consent banner, shown as a bottom sheet. */
public class BannerFragment extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /** Closes the banner; label names the control that closed it. */
    public void closeBanner(boolean closedByUser, String label) {
        dismiss();
    }
}
