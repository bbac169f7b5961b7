package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The consent SDK's TV list of items of a group: the selected row, its styling and who moves focus between panes. */
public abstract class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemHolder> {
    public NavigationListener navigationListener;
    public int selectedPosition = -1;
    public UiConfig uiConfig;

    public interface NavigationListener {
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final View itemLayout;

        public ItemHolder(View itemView, TextView label, View itemLayout) {
            super(itemView);
            this.label = label;
            this.itemLayout = itemLayout;
        }
    }
}
