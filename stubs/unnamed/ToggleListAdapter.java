// Stand-in for the consent SDK's list of toggled entries (a RecyclerView adapter): a row's holder tells the
// list's callback of a toggle and shows the new state.
package unnamed;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleListAdapter {
    private ToggleListAdapter() {
    }

    public static final class ToggleHolder extends RecyclerView.ViewHolder {
        public final CompoundButton toggle;
        public final Function2<String, Boolean, Unit> onToggle;

        public ToggleHolder(CompoundButton toggle, Function2<String, Boolean, Unit> onToggle) {
            super(toggle);
            this.toggle = toggle;
            this.onToggle = onToggle;
        }

        public void bindChecked(boolean checked) {
            toggle.setChecked(checked);
        }
    }
}
