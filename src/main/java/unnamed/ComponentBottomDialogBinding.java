package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.R;
import fr.melvania.android.ui.components.AlertCard;

/**
 * Binding of component_bottom_dialog, the warning dialog's texts, alert card and three buttons;
 * the dialog sets them itself, so it binds no expressions.
 */
public class ComponentBottomDialogBinding extends AlertBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.firstText, 1);
        VIEWS_WITH_IDS.put(R.id.firstButton, 2);
        VIEWS_WITH_IDS.put(R.id.secondButton, 3);
        VIEWS_WITH_IDS.put(R.id.thirdText, 4);
        VIEWS_WITH_IDS.put(R.id.thirdButton, 5);
        VIEWS_WITH_IDS.put(R.id.secondText, 6);
        VIEWS_WITH_IDS.put(R.id.alertCard, 7);
    }

    public long dirtyFlags;

    public final ConstraintLayout layout;

    public ComponentBottomDialogBinding(DataBindingComponent bindingComponent, View root, MaterialButton firstButton,
            MaterialButton secondButton, MaterialButton thirdButton, ConstraintLayout layout, AlertCard alertCard,
            TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, firstButton, secondButton, thirdButton, layout, alertCard, firstText, secondText, thirdText);
        this.layout = layout;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
