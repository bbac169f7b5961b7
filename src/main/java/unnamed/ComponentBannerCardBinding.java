package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.R;

/**
 * The binding of component_banner_card: its views are found by id, the root container being the
 * layout's tagged root.
 */
public final class ComponentBannerCardBinding extends ActionButtonsBinding2 {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.btBannerCardAction, 1);
        VIEWS_WITH_IDS.put(R.id.btBannerCardClose, 2);
        VIEWS_WITH_IDS.put(R.id.titleText, 3);
        VIEWS_WITH_IDS.put(R.id.leftIcon, 4);
        VIEWS_WITH_IDS.put(R.id.rightIcon, 5);
        VIEWS_WITH_IDS.put(R.id.subtitleText, 6);
        VIEWS_WITH_IDS.put(R.id.captionText, 7);
    }

    public ComponentBannerCardBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private ComponentBannerCardBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2],
                (AppCompatTextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (LinearLayoutCompat) bindings[0], (TextView) bindings[6], (TextView) bindings[7]);
        root.setTag(null);
    }
}
