package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import fr.melvania.android.ui.components.SettingCard;

/**
 * The binding of layout settings_faq_entry_point (tag layout/settings_faq_entry_point_0): its root SettingCard, as the app's mapper builds it; FaqFragment shows it.
 */
public class SettingsFaqEntryPointBinding extends SettingCardBinding2 {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final SettingCard card;
    public long dirtyFlags;

    public SettingsFaqEntryPointBinding(DataBindingComponent bindingComponent, View root, SettingCard card) {
        super(bindingComponent, root, card);
        this.card = card;
    }
}
