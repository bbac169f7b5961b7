package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** The consent SDK's TV card list: its cards' resting text colour, and the colour of a card's value. */
public class CardAdapter {
    public String defaultTextColor;

    public void applyColor(TextView value, int color) {
        value.setTextColor(color);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View container;
        public final TextView title;
        public final TextView value;
        public final CardView card;

        public ViewHolder(View itemView, View container, TextView title, TextView value, CardView card) {
            super(itemView);
            this.container = container;
            this.title = title;
            this.value = value;
            this.card = card;
        }
    }
}
