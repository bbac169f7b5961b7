/*
 * Key listener for one list item. KeyMapper converts the key code and event, and only a result of
 * 24 is handled: 24 is passed to the host controller's key handler and the item view is made
 * unfocusable. Other keys return false, so normal dispatch continues.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class VolumeKeyFocusListener implements View.OnKeyListener {
    public final ListHost host;
    public final ListHost.ItemHolder holder;

    public VolumeKeyFocusListener(ListHost listHost, ListHost.ItemHolder itemHolder) {
        this.host = listHost;
        this.holder = itemHolder;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        ListHost listHost = this.host;
        if (KeyMapper.map(i, keyEvent) != 24) {
            return false;
        }
        ((RecyclerAdapterHolder) listHost.controller).keyHandler.handleKey(24);
        // Runs after the key is forwarded; returning true then consumes the event.
        this.holder.itemView.setFocusable(false);
        return true;
    }
}
