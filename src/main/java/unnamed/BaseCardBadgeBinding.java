package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import fr.melvania.android.ui.components.Badge;

/**
 * The views of a card with a badge and a call to action; CardBadgeBinding binds them.
 */
public abstract class BaseCardBadgeBinding extends ViewDataBinding {

    public final Badge badge;
    public final MaterialButton cta;
    public final TextView badgeStatus;
    public final TextView title;
    public final TextView description;
    public final Button cardDeeplink;

    protected BaseCardBadgeBinding(DataBindingComponent bindingComponent, View root, Badge badge, MaterialButton cta, TextView badgeStatus, TextView title, TextView description, Button cardDeeplink) {
        super(bindingComponent, root, 0);
        this.badge = badge;
        this.cta = cta;
        this.badgeStatus = badgeStatus;
        this.title = title;
        this.description = description;
        this.cardDeeplink = cardDeeplink;
    }
}
