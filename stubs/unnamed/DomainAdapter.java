// Stand-in for the consent SDK's list of the domains that a vendor uses: a row a domain, showing its name.
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DomainAdapter extends RecyclerView.Adapter<DomainAdapter.Row> {
    public JSONArray domains = new JSONArray();
    public JSONObject vendorConfig;
    public VendorDetailsTheme vendorDetailsTheme;

    public static final class Row extends RecyclerView.ViewHolder {
        public Row(TextView view) {
            super(view);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        JSONObject item = domains.optJSONObject(position);
        ((TextView) holder.itemView).setText(item == null ? domains.optString(position) : item.optString("domain"));
    }

    @Override
    public int getItemCount() {
        return domains.length();
    }
}
