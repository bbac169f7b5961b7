package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list's adapter, its refresh state (2 once the adapter was told that its data changed) and what takes its keys. */
public final class RecyclerAdapterHolder {
    public RecyclerView.Adapter adapter;
    public int refreshState;
    public KeyHandler keyHandler;
}
