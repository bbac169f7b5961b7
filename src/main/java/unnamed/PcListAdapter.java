package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;

/** The consent SDK's TV preference-centre list: its labels, the focused row and the screen that it tells. */
public class PcListAdapter {
    public PcListListener listener;
    public int focusedPosition;
    public JSONArray labels = new JSONArray();

    public interface PcListListener {
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final View container;
        public final TextView label;

        public Holder(View itemView, View container, TextView label) {
            super(itemView);
            this.container = container;
            this.label = label;
        }
    }
}
