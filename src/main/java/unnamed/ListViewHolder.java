/*
 * Passes a ListView to the base holder and keeps it typed as ListView.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewHolder extends ViewHolderBase {
    public final ListView listView;

    public ListViewHolder(ListView view) {
        super(view);
        this.listView = view;
    }


}
