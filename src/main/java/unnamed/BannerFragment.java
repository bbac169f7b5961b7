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

    /** The vendor list that the banner's vendors link opens (set when the banner is built). */
    public androidx.fragment.app.DialogFragment vendorsListFragment;

    /** The app's configuration of the consent screens; may stay null. */
    public com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration otConfiguration;

    /** Receives the banner's UI events; may stay null. */
    public UiEventListener eventListener;

    private BannerViewModel viewModel;

    /** The banner's state; its consent manager is the consent SDK of the banner's context. */
    public BannerViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new BannerViewModel(new com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK(requireContext()));
        }
        return viewModel;
    }

    /** The banner's close control: the user closes the banner. */
    public void handleClick() {
        closeBanner(true, "Banner - Close");
    }
}
