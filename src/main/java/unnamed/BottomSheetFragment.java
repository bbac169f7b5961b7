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

    /** The item whose consent the sheet's toggle sets, the toggle, and the app's UI event listener. */
    public String itemId;
    public androidx.appcompat.widget.SwitchCompat toggle;
    public UiEventListener uiEventListener;

    /** Shows a vendor's disclosures once they are read. */
    public interface Listener {
        void showVendorDisclosureDetails(org.json.JSONObject disclosure);
    }

    /** The vendor details: the SDK, their theme, and the disclosures' and domains' section, titles and lists. */
    public com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK otPublishersHeadlessSDK;
    public VendorDetailsTheme vendorDetailsTheme;
    public android.view.View disclosureSection;
    public android.view.View disclosuresHeader;
    public androidx.recyclerview.widget.RecyclerView disclosuresRecyclerView;
    public android.widget.TextView domainsUsedTitle;
    public androidx.recyclerview.widget.RecyclerView domainsRecyclerView;
    /** The toggle's colours from the theme: its track, its thumb when on and when off. */
    public String switchStyle;
    public String checkedStyle;
    public String uncheckedStyle;
}
