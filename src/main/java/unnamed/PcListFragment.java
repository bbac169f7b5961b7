package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/** The consent SDK's TV preference centre: its list, its first view, and whether a row waits for focus. */
public class PcListFragment extends Fragment implements PcListAdapter.PcListListener {
    public boolean pendingFocus;
    public RecyclerView.Adapter listAdapter;
    public View firstView;
    public final FocusHelper focusHelper = new FocusHelper();

    /** Binds the rows again, so that the row waiting for focus takes it. */
    public final class FocusHelper {
        public void refresh() {
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
    }
}
