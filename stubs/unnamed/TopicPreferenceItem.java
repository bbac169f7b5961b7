// Stand-in for the consent SDK's purpose row with topics: what its topic preference dialog opens with (the
// topics, the purpose's label, description, text colour and toggle state, its event listener and styling).
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TopicPreferenceItem {
    public Context context;
    public ArrayList<Parcelable> topicPreferences;
    public String itemLabel;
    public String itemDescription;
    public String textColor;
    public boolean purposeToggleState;
    public UiEventListener eventListener;
    public UiConfig uiConfig;

    /** The row's holder: its place in the list is the dialog's item position. */
    public static class TopicItemHolder extends RecyclerView.ViewHolder {
        public TopicItemHolder(View itemView) {
            super(itemView);
        }
    }
}
