/*
 * A bottom sheet whose content is a two-column StyledRecyclerView that uses the fragment's
 * adapter, with a close icon on the title and a tinted close button.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.R
import fr.melvania.android.ui.components.StyledRecyclerView

class RecyclerBottomSheetFragment(title: CharSequence) :
        BaseBottomSheetFragment<ViewDataBinding>(title) {
    /**
     * Read only once, when wrapContentView builds the list; setting it afterwards does not reach
     * recyclerView.
     */
    var adapter: RecyclerView.Adapter<*>? = null

    lateinit var recyclerView: StyledRecyclerView

    override fun wrapContentView(contentView: View): View {
        val context = contentView.context ?: requireContext()

        titleView.value.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_close_indigo),
                null,
                null,
                null
        )

        // Throws if the binding has not been set yet.
        binding!!.run {
            btBottomSheetClose.compoundDrawableTintList =
                    ColorStateList.valueOf(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.detail_item_value_color
                            )
                    )
        }

        recyclerView =
                StyledRecyclerView(context).apply {
                    spanCount = 2
                    itemSeparator = ListItemType.SPACE.attrId
                    itemSeparatorEdge = true
                    setAdapter(adapter)
                }

        // The content view passed in is not added; the list alone becomes the sheet's content.
        return recyclerView
    }
}
