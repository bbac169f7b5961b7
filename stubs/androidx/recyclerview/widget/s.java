// Stand-in for AndroidX RecyclerView's ListAdapter (androidx.recyclerview.widget.ListAdapter), under the short
// name s that its callers use: e(list) is submitList, which shows the list's values in its rows.
package androidx.recyclerview.widget;

import java.util.List;

public abstract class s<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    protected s() {
        super(null);
    }

    /** Shows list in place of the values shown before (none for null). */
    public void e(List<T> list) {
        submitList(list);
    }
}
