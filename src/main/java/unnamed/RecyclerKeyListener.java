/*
 * Key listener shared by two list adapters. viewType 0 treats the adapter as a GroupListAdapter
 * and any other value as an ItemListAdapter; both branches run the same logic on their own types.
 * KeyMapper.map translates the key: action 22 moves focus to the next pane and styles the row as
 * focused, while action 25 on the first row moves focus back. Returning true marks the key as
 * consumed, and false lets other handlers see it.
 */
package unnamed;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerKeyListener implements View.OnKeyListener {
    public RecyclerKeyListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int i) {
        this.viewType = i;
        this.adapter = adapter;
        this.viewHolder = holder;
    }

    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder viewHolder;
    public final int viewType;

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int viewType = this.viewType;
        RecyclerView.ViewHolder holder = this.viewHolder;
        RecyclerView.Adapter adapter = this.adapter;
        switch (viewType) {
            case 0:
                GroupListAdapter groupAdapter = (GroupListAdapter) adapter;
                GroupListAdapter.ItemHolder itemHolder = (GroupListAdapter.ItemHolder) holder;
                // Throws NullPointerException at once if the adapter is null, before the key is
                // mapped.
                groupAdapter.getClass();
                int action = KeyMapper.map(i, keyEvent);
                GroupListAdapter.NavigationListener buttonListener = groupAdapter.navigationListener;
                if (action == 22) {
                    // A holder that is no longer bound reports RecyclerView.NO_POSITION, which is
                    // -1, and that value would be stored here.
                    groupAdapter.selectedPosition = itemHolder.getAdapterPosition();
                    ((ListNavigationController) buttonListener).focusNextPane();
                    UiConfig config = groupAdapter.uiConfig;
                    // Color.parseColor throws IllegalArgumentException for a colour string it does
                    // not recognise.
                    itemHolder.label.setTextColor(Color.parseColor(config.styles.focusedItem.textColor));
                    itemHolder.itemLayout.setBackgroundColor(Color.parseColor(config.styles.focusedItem.backgroundColor));
                } else {
                    // Both conditions must hold: action 25 on any row but the first, or any other
                    // action on the first row, is left unhandled. KeyMapper.map runs a second time
                    // here on the same input.
                    if (itemHolder.getAdapterPosition() != 0 || KeyMapper.map(i, keyEvent) != 25) {
                        return false;
                    }
                    ((ListNavigationController) buttonListener).focusPreviousPane();
                }
                return true;
            default:
                ItemListAdapter adapter1 = (ItemListAdapter) adapter;
                ItemListAdapter.ItemHolder holder1 = (ItemListAdapter.ItemHolder) holder;
                // Same null check as in the group branch.
                adapter1.getClass();
                int action1 = KeyMapper.map(i, keyEvent);
                ItemListAdapter.NavigationListener onClickListener = adapter1.navigationListener;
                if (action1 == 22) {
                    adapter1.selectedPosition = holder1.getAdapterPosition();
                    ((ListNavigationController) onClickListener).focusNextPane();
                    UiConfig config1 = adapter1.uiConfig;
                    holder1.label.setTextColor(Color.parseColor(config1.styles.focusedItem.textColor));
                    // The focused style comes from the shared UiConfig, so both adapters paint
                    // focused rows alike.
                    holder1.itemLayout.setBackgroundColor(Color.parseColor(config1.styles.focusedItem.backgroundColor));
                } else {
                    if (holder1.getAdapterPosition() != 0 || KeyMapper.map(i, keyEvent) != 25) {
                        return false;
                    }
                    ((ListNavigationController) onClickListener).focusPreviousPane();
                }
                return true;
        }
    }
}
