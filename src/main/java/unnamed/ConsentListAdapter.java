package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The consent SDK's list of consents: each row's switch tells the consent's id and state. */
public class ConsentListAdapter {
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ConsentItemBinding binding;
        public final Function2<String, Boolean, Unit> onCheckedChange;
        public final SwitchTexts switchTexts;

        public ItemViewHolder(ConsentItemBinding binding, Function2<String, Boolean, Unit> onCheckedChange, SwitchTexts switchTexts) {
            super(binding.getRoot());
            this.binding = binding;
            this.onCheckedChange = onCheckedChange;
            this.switchTexts = switchTexts;
        }
    }
}
