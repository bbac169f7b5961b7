/*
 * View binding for the notif_fragment_item layout. inflate builds the row without attaching it,
 * looks up the six child views by id and wraps them, together with the root, in an ItemViewHolder.
 * A missing child aborts with a NullPointerException that names that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class ItemViewHolder implements LayoutBinding {
    public final RelativeLayout container;
    public final ImageView image;
    public final RelativeLayout root;
    public final View divider;
    public final TextView subtitle;
    public final SwitchCompat toggle;
    public final TextView title;


    public ItemViewHolder(RelativeLayout root, ImageView image, SwitchCompat toggle, TextView title, View divider,
            TextView subtitle, RelativeLayout container) {
        this.root = root;
        this.image = image;
        this.toggle = toggle;
        this.title = title;
        this.divider = divider;
        this.subtitle = subtitle;
        this.container = container;
    }


    public static ItemViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the caller adds the row itself, while parent still supplies the
        // layout params.
        View root = inflater.inflate(R.layout.notif_fragment_item, parent, false);
        // missingId always holds the id about to be looked up, so when the chain stops it names
        // the first absent view; for example, a layout without toggle ends with missingId =
        // R.id.toggle.
        int missingId = R.id.imageNext;
        ImageView image = root.findViewById(R.id.imageNext);
        if (image != null) {
            missingId = R.id.toggle;
            SwitchCompat toggle = root.findViewById(R.id.toggle);
            if (toggle != null) {
                missingId = R.id.title;
                TextView title = root.findViewById(R.id.title);
                if (title != null) {
                    missingId = R.id.titleDivider;
                    View divider = root.findViewById(R.id.titleDivider);
                    if (divider != null) {
                        missingId = R.id.titleSubtitle;
                        TextView subtitle = root.findViewById(R.id.titleSubtitle);
                        if (subtitle != null) {
                            missingId = R.id.toggleLayout;
                            RelativeLayout container = root.findViewById(R.id.toggleLayout);
                            if (container != null) {
                                // The root is cast to RelativeLayout, so the layout's top-level
                                // view must be one.
                                return new ItemViewHolder((RelativeLayout) root, image, toggle, title, divider, subtitle, container);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName supplies the full resource
        // name for the message.
        String missingName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
