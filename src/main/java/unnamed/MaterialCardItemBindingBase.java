package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of the info tip layout (component_info_tip): its icon, message, card and the triangle
 * that points at what the tip is about.
 */
public abstract class MaterialCardItemBindingBase extends ViewDataBinding {
    public final ImageView icon;

    public final TextView messageText;

    public final MaterialCardView card;

    public final View triangleShape;

    protected MaterialCardItemBindingBase(Object bindingComponent, View root, ImageView icon,
            TextView messageText, MaterialCardView card, View triangleShape) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.messageText = messageText;
        this.card = card;
        this.triangleShape = triangleShape;
    }

    public static MaterialCardItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BindingUtils2.inflateBinding(inflater, 2131624045, root, attachToRoot, null);
    }
}
