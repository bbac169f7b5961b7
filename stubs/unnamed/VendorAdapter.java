// Stand-in for the consent SDK's vendor rows (a RecyclerView adapter): a row's holder tells the list's callback
// of a vendor's new consent and shows it.
package unnamed;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VendorAdapter {
    private VendorAdapter() {
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CompoundButton consentSwitch;
        public final Function2<String, Boolean, Unit> onItemCheckedChanged;

        public ViewHolder(CompoundButton consentSwitch, Function2<String, Boolean, Unit> onItemCheckedChanged) {
            super(consentSwitch);
            this.consentSwitch = consentSwitch;
            this.onItemCheckedChanged = onItemCheckedChanged;
        }

        public void bindChecked(boolean checked) {
            consentSwitch.setChecked(checked);
        }
    }

    /** A row's holder that hands the tapped vendor's id to the list's callback. */
    public static final class CallbackHolder {
        public static final int VIEW_TYPE = 0;
        public final kotlin.jvm.functions.Function1<String, Unit> callback;

        public CallbackHolder(kotlin.jvm.functions.Function1<String, Unit> callback) {
            this.callback = callback;
        }
    }
}
