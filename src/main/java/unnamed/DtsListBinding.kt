package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.R

/**
 * The views of layout dts_list: the pending tab of a revolving credit, its special revolving
 * parts' list above its transactions.
 */
class DtsListBinding(val root: View, val dtsListViewDtsTransactions: RecyclerView) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DtsListBinding {
            val root = inflater.inflate(R.layout.dts_list, parent, attachToParent)
            return DtsListBinding(root, root.requireViewById(R.id.dts_list_view_dts_transactions))
        }
    }
}
