package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet that a FloatingFilter opens: its title above the filter's choices ([adapter]).
 * [recyclerView] exists only while the sheet's view does.
 */
class FilterDialog(val title: CharSequence? = null) : BottomSheetDialogFragment() {

    var adapter: FilterAdapter<*>? = null

    var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        val titleView = TextView(context)
        titleView.text = title
        content.addView(titleView)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        content.addView(list)
        recyclerView = list
        return content
    }

    override fun onDestroyView() {
        recyclerView = null
        super.onDestroyView()
    }
}
