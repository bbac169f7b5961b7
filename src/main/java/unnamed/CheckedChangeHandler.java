/*
 * Routes a switch's checked-state change to one of two behaviours chosen by the kind given at
 * construction. Kind 0 treats the target as a BottomSheetFragment, records the vendor consent and
 * restyles its toggle. Any other kind treats the target as a UnaryFunction that is called only for
 * user presses.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                BottomSheetFragment sheet = (BottomSheetFragment) target;
                // The consent update runs before the restyle, and both run on every change,
                // including changes made from code.
                sheet.otPublishersHeadlessSDK.updateVendorConsent("iab", sheet.itemId, isChecked);
                SheetHelper helper = sheet.sheetHelper;
                Context context;
                SwitchCompat switchCompat;
                String firstText;
                String secondText;
                // The two branches differ only in the second style: the checked style when the
                // switch is on, the unchecked style when it is off.
                if (isChecked) {
                    context = sheet.getContext();
                    switchCompat = sheet.toggle;
                    firstText = sheet.switchStyle;
                    secondText = sheet.checkedStyle;
                } else {
                    context = sheet.getContext();
                    switchCompat = sheet.toggle;
                    firstText = sheet.switchStyle;
                    secondText = sheet.uncheckedStyle;
                }
                helper.getClass();
                SheetHelper.styleSwitch(context, switchCompat, firstText, secondText);
                return;
            default:
                UnaryFunction listener = (UnaryFunction) target;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // isPressed screens out changes made through setChecked, so only touches by the
                // user reach the listener.
                if (buttonView.isPressed()) {
                    listener.invoke(isChecked);
                }
                return;
        }
    }
}
