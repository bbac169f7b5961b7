package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding
import fr.melvania.android.model.SpecialRevolvingDetail
import fr.melvania.android.ui.components.DtsCard

/**
 * The binding of a special revolving account's row (item_special_revolving_detail): its card shows
 * the account's label and, while choosing, whether it is selected.
 */
class ItemSpecialRevolvingDetailBinding(root: View) : ViewDataBinding(0, root, null) {
    val card: DtsCard = root as DtsCard

    var expanded: Boolean? = null
        set(value) {
            field = value
            requestRebind()
        }

    var isSelected: Boolean? = null
        set(value) {
            field = value
            requestRebind()
        }

    var item: SpecialRevolvingDetail? = null
        set(value) {
            field = value
            requestRebind()
        }

    override fun executeBindings() {
        card.description = item?.label
        card.transferUse = expanded
        card.setChecked(isSelected == true)
    }
}
