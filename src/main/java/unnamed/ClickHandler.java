/*
 * Click listener whose mode picks one of two behaviours. Mode 0 makes the clicked row the only
 * checked choice in a SingleChoiceAdapter; any other mode opens a consent fragment's vendor list.
 * target and payload are cast to the types that mode expects, so a mismatched pairing throws
 * ClassCastException on click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.CompoundButton;

public final class ClickHandler implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object payload;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SingleChoiceAdapter adapter = (SingleChoiceAdapter) obj2;
                SingleChoiceAdapter.ChoiceHolder holder = (SingleChoiceAdapter.ChoiceHolder) obj;
                // Unchecking the previous button first keeps at most one choice checked. On the
                // first click nothing is checked yet, so the step is skipped.
                CompoundButton compoundButton = adapter.checkedButton;
                if (compoundButton != null) {
                    compoundButton.setChecked(false);
                }
                holder.choiceButton.setChecked(true);
                // Remembered so the next click can uncheck it.
                adapter.checkedButton = holder.choiceButton;
                return;
            default:
                ConsentFragment2 fragment = (ConsentFragment2) obj2;
                VendorListData vendorListData = (VendorListData) obj;
                ConsentFragment2.VendorListKeys vendorListKeys = ConsentFragment2.Companion;
                // The Kotlin checks throw if either captured value is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(vendorListData, "$vendorListData");
                fragment.showVendorList(vendorListData);
                return;
        }
    }
}
