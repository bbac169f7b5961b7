package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding
import fr.melvania.android.model.SpecialRevolvingDetail
import fr.melvania.android.ui.components.DtsCard

/**
 * The binding of a special revolving account's row (item_special_revolving_detail): its card, the
 * account (detail), whether the row offers its choice (transferUse) and whether it is chosen
 * (checked). ItemDataBinding binds them; the adapter sets them as item, expanded and isSelected.
 */
abstract class ItemSpecialRevolvingDetailBinding(bindingComponent: Any?, root: View, @JvmField val card: DtsCard) :
    ViewDataBinding(bindingComponent, root, 0) {
    @JvmField var detail: SpecialRevolvingDetail? = null
    @JvmField var transferUse: Boolean? = null
    @JvmField var checked: Boolean? = null

    abstract fun setDetail(detail: SpecialRevolvingDetail?)

    abstract fun setTransferUse(transferUse: Boolean?)

    abstract fun setChecked(checked: Boolean?)

    var item: SpecialRevolvingDetail?
        get() = detail
        set(value) = setDetail(value)

    var expanded: Boolean?
        get() = transferUse
        set(value) = setTransferUse(value)

    var isSelected: Boolean?
        get() = checked
        set(value) = setChecked(value)
}
