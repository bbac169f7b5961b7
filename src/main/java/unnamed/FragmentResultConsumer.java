/*
 * Observer whose behaviour is chosen by kind. With 0 it treats the held fragment as a
 * ConsentFragment2 and pushes each emitted List into that fragment's googleVendorAdapter. With any
 * other value it treats the fragment as a FinancialRequestStep1 and records one tracking action,
 * built from the fragment's string resources, for each non-null String emitted. The fragment must
 * match the kind, because onChanged casts it without checking.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import fr.melvania.android.ui.FinancialRequestStep1;

import java.util.List;

public final class FragmentResultConsumer implements Observer2 {
    /**
     * 0 selects the vendor-list branch; every other value selects the tracking branch.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentResultConsumer(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                ConsentFragment2 consentFragment = (ConsentFragment2) fragment;
                List it = (List) obj;
                ConsentFragment2.VendorListKeys keys = ConsentFragment2.vendorListKeys;
                NullChecks.checkParameterNotNull(consentFragment, "this$0");
                androidx.recyclerview.widget.ListAdapter adapter = consentFragment.googleVendorAdapter;
                if (adapter != null) {
                    adapter.submitList(it);
                    return;
                } else {
                    // Reached when the adapter has not been assigned yet, so lists must arrive
                    // only after the fragment has created its adapter.
                    NullChecks.throwUninitializedProperty("googleVendorAdapter");
                    throw null;
                }
            default:
                FinancialRequestStep1 requestStep = (FinancialRequestStep1) fragment;
                String str = (String) obj;
                NullChecks.checkParameterNotNull(requestStep, "this$0");
                // A null emission does nothing.
                if (str != null) {
                    TrackingHost.TrackingDefaults.INSTANCE.trackAction(requestStep, requestStep.requireContext().getString(2132084853), kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(requestStep.getString(2132084899), requestStep.getString(2132084854))));
                }
                return;
        }
    }
}
