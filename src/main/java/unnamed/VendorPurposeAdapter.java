/*
 * RecyclerView adapter that shows the "name" of each object in the purposes JSON array. Each row's
 * text and compound drawables are tinted with the colorHex color. Both public fields must be set
 * before the list is laid out: a null purposes makes getItemCount throw, while errors during
 * binding are only logged.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;

public final class VendorPurposeAdapter extends RecyclerView.Adapter {
    public JSONArray purposes;
    public String colorHex;

    public static final class PurposeViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public PurposeViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.otsdkpreferencePurposeLabel);
        }
    }

    @Override
    public final int getItemCount() {
        return this.purposes.length();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String color = this.colorHex;
        PurposeViewHolder purposeViewHolder = (PurposeViewHolder) holder;
        // The holder is marked non-recyclable, so RecyclerView will not reuse this row's view for
        // another position.
        purposeViewHolder.setIsRecyclable(false);
        TextView textView = purposeViewHolder.nameView;
        try {
            // Uses the holder's current adapter position, not the position argument. A missing
            // object or key stops before any text is set, and an invalid colorHex leaves the text
            // set but untinted.
            textView.setText(this.purposes.getJSONObject(purposeViewHolder.getAdapterPosition()).getString("name"));
            textView.setTextColor(Color.parseColor(color));
            for (Drawable drawable : textView.getCompoundDrawables()) {
                if (drawable != null) {
                    // SRC_IN replaces each drawable's colours with the tint while keeping the
                    // drawable's own alpha shape.
                    drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
                }
            }
        } catch (Exception e) {
            // Failures are logged, not rethrown, so one bad entry leaves only that row partly
            // bound.
            MiscHelpers.logError(e, new StringBuilder("error while rendering purpose items in Vendor detail screen "), 6, "OneTrust");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row view to the parent
        // itself.
        return new PurposeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131624345, viewGroup, false));
    }
}
