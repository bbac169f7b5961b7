package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The consent SDK's list of SDKs, shown as a bottom sheet: its rows show the list that its
 * observer (CardListObserver) hands to the adapter. Written from its callers.
 */
public class CardListHost extends BottomSheetDialogFragment {
    public static final int FLAGS = 0;
    public static final int ID = 0;
    public static final int DEFAULT_INDEX = 0;

    /** The list's adapter, once its view is made. */
    public androidx.recyclerview.widget.s adapter;

    /** Read by the sheet's back key listener (BackKeyListener), which sets nothing on it. */
    public static int announcementsEnabled;

    /** Back closes the sheet, as BackKeyListener calls it on the back key's release. */
    public void onBackPressed() {
        dismiss();
    }

    /** Binds the rows again from the list that the adapter holds (a reading: the name shows no more). */
    public void reload() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The sheet's consent toggles' state. */
    public final ConsentViewModel consentViewModel = new ConsentViewModel();

    public final ConsentViewModel getConsentViewModel() {
        return consentViewModel;
    }
}
