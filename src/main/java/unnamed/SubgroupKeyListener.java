/*
 * Key listener for subgroup rows. It maps raw key events through KeyMapper and, for certain mapped
 * codes, asks the adapter's listener to open the subgroup JSON of the row or to return.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;

public final class SubgroupKeyListener implements android.view.View.OnKeyListener {
    public final SubgroupAdapter.ItemHolder viewHolder;
    public final SubgroupAdapter navigator;

    public SubgroupKeyListener(SubgroupAdapter adapter, SubgroupAdapter.ItemHolder holder) {
        this.navigator = adapter;
        this.viewHolder = holder;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {

        SubgroupAdapter navigator = this.navigator;
        RecyclerView.ViewHolder holder = this.viewHolder;

        // The mapping is repeated in each condition below rather than reusing this value, so
        // KeyMapper.map runs up to three times per event.
        int keyCode = KeyMapper.map(i, keyEvent);
        SubgroupAdapter.Listener listener = navigator.listener;

        // Mapped codes 22 and 21 both open the item at the holder's current adapter position. A
        // JSONException from reading that item is logged and not rethrown.
        if (keyCode == 22 || KeyMapper.map(i, keyEvent) == 21) {
            try {
                listener.openSubgroup(navigator.items.getJSONObject(holder.getAdapterPosition()));
            } catch (JSONException e) {
                ErrorLogger.logWithMessage(e, new StringBuilder("Error in navigating to subgroups : "), 6, "OneTrust");
            }
        }

        if (KeyMapper.map(i, keyEvent) == 24) {
            listener.onReturn();
        }
        // Returning false leaves the event unconsumed, so it still reaches any further key
        // handling.
        return false;
    }
}
