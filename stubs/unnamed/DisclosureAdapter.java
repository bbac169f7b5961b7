// Stand-in for the consent SDK's list of a vendor's disclosures: a row a disclosure, showing its identifier.
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DisclosureAdapter extends RecyclerView.Adapter<DisclosureAdapter.Row> {
    public JSONObject disclosure;
    public OTPublishersHeadlessSDK otPublishersHeadlessSDK;
    public VendorDetailsTheme vendorDetailsTheme;
    public JSONObject vendorDetail;

    public static final class Row extends RecyclerView.ViewHolder {
        public Row(TextView view) {
            super(view);
        }
    }

    private JSONArray disclosures() {
        JSONArray list = disclosure == null ? null : disclosure.optJSONArray("disclosures");
        return list == null ? new JSONArray() : list;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        JSONObject item = disclosures().optJSONObject(position);
        ((TextView) holder.itemView).setText(item == null ? "" : item.optString("identifier"));
    }

    @Override
    public int getItemCount() {
        return disclosures().length();
    }
}
