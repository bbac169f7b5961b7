package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** The consent SDK's TV checkbox list: its rows' resting text colour and their check boxes' tint. */
public class CheckboxScreen {
    /** The rows' text colour while they are not focused. */
    public String c;

    /** Tints the row's check box in the given colour. */
    public void e(CompoundButton checkBox, int color) {
        checkBox.setButtonTintList(ColorStateList.valueOf(color));
    }

    /** A row: its label a, its check box b (also checkBox), its container c and its card d. */
    public static class CheckboxHolder extends RecyclerView.ViewHolder {
        public final TextView a;
        public final CheckBox b;
        public final View c;
        public final CardView d;
        public final CheckBox checkBox;

        public CheckboxHolder(View itemView, TextView label, CheckBox checkBox, View container, CardView card) {
            super(itemView);
            this.a = label;
            this.b = checkBox;
            this.c = container;
            this.d = card;
            this.checkBox = checkBox;
        }
    }
}
