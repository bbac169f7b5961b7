/*
 * An auto-complete text view that shows its choices in a DropdownDialogFragment hosting its own
 * ListView, not in the usual popup. The adapter goes to that ListView, and any item click listener
 * is wrapped together with this view before it is installed there. The dialog gets the list and a
 * dismiss listener in the constructor. When the dropdown is shown, the optional tracking callback
 * runs and the dialog is then added through the child fragment manager of the fragment that holds
 * the fragment_container view.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Filterable
import android.widget.ListAdapter
import android.widget.ListView
import fr.melvania.android.R
import unnamed.Application2
import unnamed.BaseAutoCompleteTextView
import unnamed.DropdownDialogFragment
import unnamed.DropdownDialogItemClickListener
import unnamed.DropdownDismissListener2
import unnamed.DropdownItemClickListener
import unnamed.NoArgFunction
import unnamed.ResourcesCompat2
import unnamed.dpToPx

@Suppress("UNUSED")
class DropdownAutoCompleteTextView : BaseAutoCompleteTextView {

    /**
     * The title to use on the [DropdownDialogFragment]
     */
    var title: CharSequence? = null
        set(value) {
            field = value
            dropdownDialog.title = value
            invalidate()
            requestLayout()
        }

    var onShowTracking: NoArgFunction<Unit>? = null
    val listView: ListView = ListView(context)
    /**
     * Created while title is still null; the title setter later pushes the value into the dialog.
     */
    val dropdownDialog = DropdownDialogFragment(title)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, 2130968766
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        listView.setDivider(ResourcesCompat2.getDrawable(context, 2131230993))
        listView.setDividerHeight(listView.dpToPx(1F))

        // This default listener wraps only the dialog; setOnItemClickListener replaces it with one
        // that wraps the caller's listener and this view.
        listView.setOnItemClickListener(
            DropdownDialogItemClickListener(dropdownDialog)
        )

        dropdownDialog.dismissListener = DropdownDismissListener2(this)
        // The dialog displays this list
        dropdownDialog.listView = listView
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        // Focus changes are ignored on purpose
    }

    override fun <T> setAdapter(adapter: T?) where T : ListAdapter?, T : Filterable? {
        listView.setAdapter(adapter)
    }

    override fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        listView.setOnItemClickListener(
            DropdownItemClickListener(listener, this)
        )
    }

    override fun showDropDown() {
        super.showDropDown()

        onShowTracking?.invoke()

        // The !! throws if the root view has no view with the fragment_container id.
        val current = rootView.findViewById<View>(R.id.fragment_container).let {
            Application2.findFragment(it!!)
        }.childFragmentManager

        // Show the dialog if not already added
        val dialog = dropdownDialog
        // The isAdded check stops a second show call from adding the same fragment instance again
        // while it is already attached.
        if (!dialog.isAdded) {
            dialog.show(current, DropdownDialogFragment::class.java.simpleName)
        }
    }

    companion object {
        const val NO_SELECTION = 0
    }

}
