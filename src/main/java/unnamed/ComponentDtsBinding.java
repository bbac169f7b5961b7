package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import fr.melvania.android.R;

/**
 * The binding of component_dts, built by the app's mapper from the views that VIEWS_WITH_IDS
 * places: the card at 0, the texts and the check box by id.
 */
public final class ComponentDtsBinding extends DtsCardBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.dtsDateText, 1);
        VIEWS_WITH_IDS.put(R.id.dtsCheckBox, 3);
        VIEWS_WITH_IDS.put(R.id.dtsDescriptionText, 5);
        VIEWS_WITH_IDS.put(R.id.dtsDeadlineInfosText, 6);
        VIEWS_WITH_IDS.put(R.id.dtsTransferUseText, 8);
        VIEWS_WITH_IDS.put(R.id.dtsAmountText, 9);
    }

    public long dirtyFlags;

    public ComponentDtsBinding(Object bindingComponent, View root, MaterialCardView cardView,
            MaterialCheckBox checkBox, TextView amountText, TextView dateText,
            TextView deadlineInfosText, TextView descriptionText, TextView transferUseView) {
        super(bindingComponent, root, cardView, checkBox, amountText, dateText, deadlineInfosText,
                descriptionText, transferUseView);
    }
}
