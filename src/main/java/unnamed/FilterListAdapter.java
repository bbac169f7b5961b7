package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The consent SDK's filter sheet rows: one check box a group (its GroupName), checked when the group
 * is among the selected filters; a tap checks or unchecks it and tells the listener (value 0, which
 * leaves the sheet open).
 */
public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.FilterViewHolder> {
    /** Hears the sheet's actions: 1 applies the selection. */
    public interface FilterListener extends OnValueChangedListener {
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public FilterViewHolder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }

    public final JSONArray groups;
    public final Map<String, String> selectedFilters;
    public final VendorListTheme theme;
    public final OTConfiguration otConfig;
    public final FilterListener listener;

    public FilterListAdapter(JSONArray groups, Map<String, String> selectedFilters, VendorListTheme theme, OTConfiguration otConfig, FilterListener listener) {
        this.groups = groups;
        this.selectedFilters = selectedFilters != null ? new HashMap<>(selectedFilters) : new HashMap<>();
        this.theme = theme;
        this.otConfig = otConfig;
        this.listener = listener;
    }

    public Map<String, String> getSelectedFilters() {
        return selectedFilters;
    }

    /** A group's id: its custom group id, else its purpose id. */
    static String groupId(JSONObject group) {
        String id = group.optString("CustomGroupId");
        return StringUtils4.isNullOrEmpty(id) ? group.optString("PurposeId") : id;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(new CheckBox(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        JSONObject group = groups.optJSONObject(position);
        String id = groupId(group);
        String name = group.optString("GroupName");
        CheckBox checkBox = holder.checkBox;
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(name);
        checkBox.setChecked(selectedFilters.containsKey(id));
        if (theme != null && !StringUtils4.isNullOrEmpty(theme.filterItemTitle.textColor)) {
            checkBox.setTextColor(Color.parseColor(theme.filterItemTitle.textColor));
        }
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selectedFilters.put(id, name);
            } else {
                selectedFilters.remove(id);
            }
            listener.onValueChanged(0);
        });
    }

    @Override
    public int getItemCount() {
        return groups.length();
    }
}
