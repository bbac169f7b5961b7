/*
 * Handles key presses on one item of PcListAdapter, after KeyMapper.map has normalised each key
 * code. Code 22 records the item as focused, tells PcListFragment to restore focus to it and
 * restyles the item. Code 24 refreshes the list. Code 25 on the first item and code 26 on the last
 * item handle focus. Returning true consumes the key, and false leaves it to default handling.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public final class KeyNavigationListener implements View.OnKeyListener {

    public final PcListAdapter adapter;
    public final PcListAdapter.Holder holder;
    public final StyleConfig styleConfig;
    public final int lastPosition;

    public KeyNavigationListener(PcListAdapter adapter, PcListAdapter.Holder holder, StyleConfig styleConfig, int lastPosition) {
        this.adapter = adapter;
        this.holder = holder;
        this.styleConfig = styleConfig;
        this.lastPosition = lastPosition;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        PcListAdapter adapter = this.adapter;
        adapter.getClass();
        int keyCode = KeyMapper.map(i, keyEvent);
        PcListAdapter.Holder holder = this.holder;
        StyleConfig styleConfig = this.styleConfig;
        int lastPosition = this.lastPosition;

        PcListAdapter.PcListListener listener = adapter.listener;
        if (keyCode == 22) {
            // The position is stored on the adapter and also passed in new fragment arguments
            // under OT_FOCUSED_PC_LIST_ITEM, which replace any earlier arguments.
            int position = adapter.focusedPosition = holder.getAdapterPosition();
            // listener must be a PcListFragment, or this cast throws ClassCastException.
            PcListFragment pcListFragment = (PcListFragment) listener;

            pcListFragment.pendingFocus = true;
            pcListFragment.focusHelper.refresh();
            Bundle bundle = new Bundle();
            bundle.putInt("OT_FOCUSED_PC_LIST_ITEM", position);
            pcListFragment.setArguments(bundle);

            // Color.parseColor throws IllegalArgumentException if either style string is not a
            // valid color.
            holder.container.setBackgroundColor(Color.parseColor(styleConfig.backgroundColor));
            holder.label.setTextColor(Color.parseColor(styleConfig.textColor));
            return true;
        }

        // Code 24 does not return, so the checks below still run for the same key.
        if (KeyMapper.map(i, keyEvent) == 24) {
            PcListFragment pcListFragment = (PcListFragment) listener;
            pcListFragment.listAdapter.notifyDataSetChanged();
        }

        // On the first item, focus stays on the item's own container.
        if (holder.getAdapterPosition() == 0 && KeyMapper.map(i, keyEvent) == 25) {
            holder.container.requestFocus();
            return true;
        }

        // lastPosition is fixed when the listener is created. When it matches the last label
        // index, code 26 hands focus to the fragment's firstView.
        if (lastPosition == adapter.labels.length() - 1
                && KeyMapper.map(i, keyEvent) == 26) {
            PcListFragment pcListFragment = (PcListFragment) listener;
            pcListFragment.pendingFocus = false;
            pcListFragment.firstView.requestFocus();
            return true;
        }
        return false;
    }
}
