/*
 * Focus listener for one vendor row. Gaining focus tells the hosting vendor list screen which
 * vendor item is focused, records the row as the selected position and applies the focused colors;
 * losing focus restores the default colors. The adapter's listener must be a VendorListScreen, and
 * every color string must be one that Color.parseColor accepts.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import org.json.JSONObject;

public final class VendorItemFocusListener implements View.OnFocusChangeListener {
    public final VendorListAdapter adapter;
    public final JSONObject itemJson;
    public final VendorListAdapter.ViewHolder holder;

    public final FocusColors colors;

    public VendorItemFocusListener(VendorListAdapter adapter, JSONObject itemJson, VendorListAdapter.ViewHolder holder, FocusColors colors) {
        this.adapter = adapter;
        this.itemJson = itemJson;
        this.holder = holder;
        this.colors = colors;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        VendorListAdapter adapter = this.adapter;
        adapter.getClass();

        VendorListAdapter.ViewHolder holder = this.holder;
        FocusColors colors = this.colors;

        if (hasFocus) {
            int position = holder.getAdapterPosition();

            VendorListScreen host = (VendorListScreen) adapter.listener;

            host.onVendorFocused(itemJson);

            // -1 is the no-position value for a holder not bound to a position; the item is still
            // reported, but the selection does not change.
            if (position != -1) {
                // The selection is stored on the screen's adapter, read through host.adapter
                // rather than this.adapter.
                VendorListAdapter hostAdapter = host.adapter;
                // Only a changed position clears positionSynced; focusing the row that is already
                // selected leaves it as it is.
                if (position != hostAdapter.selectedPosition) {
                    hostAdapter.selectedPosition = position;

                    host.positionSynced = false;
                }
            }

            String focusBg = colors.focusedBackground;
            // parseColor throws IllegalArgumentException for a color string it cannot recognize.
            int focusBgColor = Color.parseColor(focusBg);
            holder.itemLayout.setBackgroundColor(focusBgColor);

            String focusColor = colors.focusedText;
            int textColor = Color.parseColor(focusColor);
            holder.nameText.setTextColor(textColor);
            return;
        }

        String defaultBg = colors.defaultBackground;
        int defaultBgColor = Color.parseColor(defaultBg);
        holder.itemLayout.setBackgroundColor(defaultBgColor);

        String defaultText = colors.defaultText;
        int defaultTextColor = Color.parseColor(defaultText);
        holder.nameText.setTextColor(defaultTextColor);
    }
}
