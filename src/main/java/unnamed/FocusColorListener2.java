/*
 * Restyles a card row when its focus changes. On focus it applies the item style's focus
 * background and focus text color and raises the card to elevation 6. On blur it restores the
 * constructor's color as the background, uses the adapter's defaultTextColor for text, and drops
 * the elevation to 1.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

public final class FocusColorListener2 implements View.OnFocusChangeListener {
    public final CardAdapter adapter;
    public final CardAdapter.ViewHolder holder;
    public final CardItem item;
    public final String unfocusedColor;

    public FocusColorListener2(CardAdapter cardAdapter, CardAdapter.ViewHolder viewHolder, CardItem cardItem, String str) {
        this.adapter = cardAdapter;
        this.holder = viewHolder;
        this.item = cardItem;
        this.unfocusedColor = str;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CardAdapter cardAdapter = this.adapter;
        cardAdapter.getClass();
        CardAdapter.ViewHolder viewHolder = this.holder;
        String str = this.unfocusedColor;
        if (hasFocus) {
            View container = viewHolder.container;
            // Color.parseColor throws IllegalArgumentException for an unknown color string, so
            // malformed style colors fail at this point before any view is changed.
            container.setBackgroundColor(Color.parseColor(this.item.style.colors.focusBackground));

            int titleColor = Color.parseColor(this.item.style.colors.focusText);
            viewHolder.title.setTextColor(titleColor);

            int valueColor = Color.parseColor(this.item.style.colors.focusText);
            // The value view is colored through the adapter's applyColor rather than directly. It
            // gets the same focus text color as the title.
            cardAdapter.applyColor(viewHolder.value, valueColor);

            viewHolder.card.setCardElevation(6.0f);
            return;
        }
        View container = viewHolder.container;
        container.setBackgroundColor(Color.parseColor(str));

        String textColor = cardAdapter.defaultTextColor;
        int titleColor = Color.parseColor(textColor);
        viewHolder.title.setTextColor(titleColor);

        cardAdapter.applyColor(viewHolder.value, Color.parseColor(textColor));

        viewHolder.card.setCardElevation(1.0f);
    }
}
