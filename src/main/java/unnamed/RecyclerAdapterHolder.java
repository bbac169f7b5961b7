package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list's adapter and its refresh state (2 once the adapter was told that its data changed). */
public final class RecyclerAdapterHolder {
    public RecyclerView.Adapter adapter;
    public int refreshState;
}
