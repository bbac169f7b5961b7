package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.R;

/**
 * The binding of AlertCard's layout (tag layout/component_alert_card_0), built by the app's
 * mapper from the root view: the icon, the title and text, the button and the link.
 */
public class ComponentAlertCardBinding extends ViewDataBinding {
    public final ImageView imgAlertCard;
    public final TextView txtAlertCardTitle;
    public final TextView txtAlertCardText;
    public final MaterialButton btnAlertCard;
    public final MaterialButton linkAlertCard;

    public ComponentAlertCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.imgAlertCard = root.findViewById(R.id.imgAlertCard);
        this.txtAlertCardTitle = root.findViewById(R.id.txtAlertCardTitle);
        this.txtAlertCardText = root.findViewById(R.id.txtAlertCardText);
        this.btnAlertCard = root.findViewById(R.id.btnAlertCard);
        this.linkAlertCard = root.findViewById(R.id.linkAlertCard);
    }
}
