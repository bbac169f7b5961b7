/*
 * Shows each element of a purposes JSONArray as one text row. The text and its compound drawables
 * are colored with one color string, and the text is optionally styled from a VendorDetailsTheme.
 * onCreateViewHolder inflates the row, and onBindViewHolder reads the name for the row's position
 * and applies color and style. applyTextStyle resolves size, alignment and typeface. Exceptions
 * during binding are logged, and the row stays as far as it got.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

import org.json.JSONArray;

public final class PurposeItemAdapter extends RecyclerView.Adapter {

    public final JSONArray purposes;
    /**
     * A color string passed to Color.parseColor for both the text and the drawable filter.
     */
    public final String textColor;
    public final OTConfiguration otConfiguration;
    public final VendorDetailsTheme styleConfig;
    /**
     * When this equals "general", ignoring case, rows read the key "Name"; otherwise they read
     * "name".
     */
    public final String dataGroup;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView label;

        public ItemViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.purpose_item_label);
        }
    }

    public PurposeItemAdapter(
            JSONArray purposes,
            String textColor,
            VendorDetailsTheme styleConfig,
            OTConfiguration otConfiguration,
            String dataGroup) {
        this.purposes = purposes;
        this.textColor = textColor;
        this.styleConfig = styleConfig;
        this.otConfiguration = otConfiguration;
        this.dataGroup = dataGroup;
    }

    @Override
    public int getItemCount() {
        return this.purposes.length();
    }

    public void applyTextStyle(ItemViewHolder itemViewHolder) {
        // styleConfig.textProperty and its font must be non-null. onBindViewHolder calls this only
        // when styleConfig is set.
        FontStyle fontStyle = this.styleConfig.textProperty.font;
        if (!StringUtils4.isNullOrEmpty(fontStyle.fontSize)) {
            // fontSize is a numeric string taken in scaled pixels, the TextView default unit. A
            // non-number throws NumberFormatException, which onBindViewHolder catches.
            itemViewHolder.label.setTextSize(Float.parseFloat(this.styleConfig.textProperty.font.fontSize));
        }
        if (!StringUtils4.isNullOrEmpty(this.styleConfig.textProperty.textAlignment)) {
            // textAlignment is parsed as an int and must hold one of the View text alignment
            // constants.
            itemViewHolder.label.setTextAlignment(Integer.parseInt(this.styleConfig.textProperty.textAlignment));
        }
        TextView label = itemViewHolder.label;
        String fontName = fontStyle.fontName;
        // A typeface registered in the OneTrust configuration takes precedence
        if (!StringUtils4.isNullOrEmpty(fontName) && this.otConfiguration != null) {
            Typeface otTypeFace = this.otConfiguration.getOtTypeFaceMap(fontName);
            if (otTypeFace != null) {
                label.setTypeface(otTypeFace);
                // Returning here skips fontTextStyle and fontFamily entirely.
                return;
            }
        }
        int style = fontStyle.fontTextStyle;
        // -1 marks an unset style. The label's current style is used instead, and -1 remains when
        // the label has no typeface.
        if (style == -1) {
            Typeface typeface = label.getTypeface();
            if (typeface != null) {
                style = typeface.getStyle();
            }
        }
        // With a fontFamily, the typeface is created by family name; otherwise the current
        // typeface is restyled. For example, style 1 (Typeface.BOLD) with no family makes the
        // current face bold.
        label.setTypeface(!StringUtils4.isNullOrEmpty(fontStyle.fontFamily)
                ? Typeface.create(fontStyle.fontFamily, style)
                : Typeface.create(label.getTypeface(), style));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // Bound holders are kept out of the recycle pool.
        itemViewHolder.setIsRecyclable(false);
        TextView textView = itemViewHolder.label;
        String str = this.textColor;

        try {
            textView.setText(
                    this.purposes
                            .getJSONObject(itemViewHolder.getAdapterPosition())
                            .getString(
                                    "general".equalsIgnoreCase(this.dataGroup)
                                            ? "Name"
                                            : "name"));
            // parseColor throws IllegalArgumentException on an unparseable string, and the catch
            // below handles it.
            textView.setTextColor(Color.parseColor(str));
            for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
                if (drawable != null) {
                    // SRC_IN paints each non-null compound drawable's shape entirely in the text
                    // color.
                    drawable.setColorFilter(
                            new PorterDuffColorFilter(Color.parseColor(str), PorterDuff.Mode.SRC_IN));
                }
            }
            if (this.styleConfig != null) {
                applyTextStyle(itemViewHolder);
            }
        } catch (Exception e) {
            // One bad entry is logged here instead of being rethrown, so the rest of the list
            // still binds.
            MiscHelpers.logError(e, new StringBuilder("error while rendering purpose items in Vendor detail screen "), 6, "OneTrust");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ItemViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.purpose_item,
                        viewGroup,
                        false));
    }
}
