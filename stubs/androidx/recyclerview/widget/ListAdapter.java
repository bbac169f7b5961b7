// Stand-in for AndroidX RecyclerView's ListAdapter (not served as a jar): an adapter over a submitted list
// (s is the same adapter under the short name that other callers use).
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> items = new ArrayList<>();

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
    }

    /** Shows list in place of the values shown before (none for null). */
    public void submitList(List<T> list) {
        items = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<T> getCurrentList() {
        return Collections.unmodifiableList(items);
    }

    protected T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
