// Stand-in for the consent SDK's TV list of a purpose's subgroups: the subgroups (JSON) and the screen that
// opens one or goes back.
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubgroupAdapter {
    public final JSONArray items;
    public final Listener listener;

    public SubgroupAdapter(JSONArray items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    public interface Listener {
        void openSubgroup(JSONObject subgroup);

        void onReturn();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
