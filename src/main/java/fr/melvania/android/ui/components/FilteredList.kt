/*
 * Combines a floating filter, a loading layout, an optional description text and a RecyclerView
 * into a single list screen. Each property forwards its value to the matching inflated view, and
 * layoutState passes a LoadingState id to the loading layout. init reads all of them from XML in a
 * set order: filterTitle has to come before filterSelectedForAccessibility because the
 * accessibility strings are built from it.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.R
import unnamed.FilterAdapter
import unnamed.ListScreenBinding
import unnamed.requireAttribute

class FilteredList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ListScreenBinding =
        ListScreenBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds a LoadingState id; VALID is the default both here and in XML.
     */
    var layoutState: Int = LoadingState.VALID.id
        set(value) {
            field = value
            binding.loadingLayout.state = field
        }

    /**
     * Both null and false hide the filter with GONE, so it takes no space.
     */
    fun setFilterVisible(visible: Boolean?) {
        binding.filter.visibility = if (visible == true) VISIBLE else GONE
    }

    fun setListFiltered(filtered: Boolean?) {
        binding.filter.setSelected(filtered)
    }

    var emptyMessage: String? = null
        set(value) {
            field = value
            binding.loadingLayout.emptyDescription = field
        }

    var listDescription: String? = null
        set(value) {
            field = value
            binding.emptyText.text = field
            // The description view is shown only when there is text, so null hides it.
            binding.emptyText.visibility = if (field != null) VISIBLE else GONE
        }

    var filterAdapter: FilterAdapter<*>? = null
        set(value) {
            field = value
            binding.filter.filterAdapter = field
        }

    var listAdapter: RecyclerView.Adapter<*>? = null
        set(value) {
            field = value
            binding.recyclerView.adapter = field
            // Called on every adapter assignment; it tells the RecyclerView that adapter content
            // changes do not change its size.
            binding.recyclerView.setHasFixedSize(true)
        }

    var filterTitle: String? = null
        set(value) {
            field = value
            binding.filter.title = value
        }

    var filterTint: Int? = null
        set(value) {
            field = value
            // Null leaves the filter's current tint unchanged.
            if (field != null) {
                binding.filter.setTint(field!!)
            }
            invalidate()
            requestLayout()
        }

    var filterSelectedForAccessibility: String? = null
        set(value) {
            field = value
            // With a selection, the filter button announces the title together with the selection,
            // and the close button names what it removes; with null, the button announces only the
            // title and the close button has no description.
            if (value != null) {
                binding.filter.filterButtonAccessibility =
                    context.getString(
                        R.string.filter_extension_accessibility,
                        filterTitle,
                        field
                    )
                binding.filter.closeButtonAccessibility =
                    context.getString(
                        R.string.filter_button_remove_extension_accessibility,
                        field
                    )
            } else {
                binding.filter.filterButtonAccessibility = filterTitle
                binding.filter.closeButtonAccessibility = null
            }
        }

    var filterSelectedText: String? = null
        set(value) {
            field = value
            binding.filter.text = field
        }

    init {
        // Runs inside VALID's scope so that the bare id used as the state default refers to
        // VALID's id.
        LoadingState.VALID.apply {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.FilteredList,
                defStyleAttr,
                0,
            ).apply {
                try {
                    emptyMessage = getString(R.styleable.FilteredList_emptyMessage)
                    layoutState = getInt(R.styleable.FilteredList_state, id)
                    listDescription = getString(R.styleable.FilteredList_listDescription)
                    filterTitle = getString(R.styleable.FilteredList_filterTitle)
                    // The tint is set only when the XML gives one, so filterTint otherwise stays
                    // null.
                    if (hasValue(R.styleable.FilteredList_filterTint)) {
                        requireAttribute(this, R.styleable.FilteredList_filterTint)
                        filterTint = getColor(R.styleable.FilteredList_filterTint, 0)
                    }
                    // Both default to false, so the filter stays hidden and unselected unless the
                    // XML says otherwise.
                    setFilterVisible(getBoolean(R.styleable.FilteredList_isFilterVisible, false))
                    setListFiltered(getBoolean(R.styleable.FilteredList_isFiltered, false))
                    filterSelectedForAccessibility =
                        getString(R.styleable.FilteredList_filterSelectedForAccessibility)
                    filterSelectedText = getString(R.styleable.FilteredList_filterSelectedText)
                } finally {
                    recycle()
                }
            }
        }
    }

    /** The list's floating filter, whose close button the screens' bindings wire. */
    val floatingFilter: FloatingFilter
        get() = binding.filter
}
