/*
 * Auto-complete text field that keeps a search icon at the start and shows a clear icon at the end
 * only while the text is non-blank. onTextChanged re-evaluates this on each edit, and init wires
 * the touch, click and focus listeners through helper classes.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import unnamed.BaseAutoCompleteTextView
import unnamed.ClearButtonTouchListener
import unnamed.DispatchingClickListener
import unnamed.FocusRequestListener
import unnamed.ResourcesCompat2

class ClearableAutoCompleteSearchView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAutoCompleteTextView(
    context, attrs, defStyleAttr
) {

    var clearCallback: (() -> Unit)? = null

    // Draw Clear Icon Only if text is not empty
    private fun setClearIconVisible(visible: Boolean) {
        // Every call resets all four compound drawables, keeping the search icon on the left.
        setCompoundDrawablesWithIntrinsicBounds(
            searchIcon,
            null,
            if (visible) clearIcon else null,
            null
        )
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Whitespace-only text counts as empty, so " " hides the clear icon.
        setClearIconVisible(!text.isNullOrBlank())
    }

    // Declared above init, so both drawables are loaded before init places them.
    private val clearIcon:Drawable? = ResourcesCompat2.getDrawable(context, 2131231111)
    private val searchIcon:Drawable? = ResourcesCompat2.getDrawable(context, 2131231179)


    companion object {
        const val defaultValue = 0
    }

    init {
        isFocusableInTouchMode = true
        setCompoundDrawablesWithIntrinsicBounds(searchIcon,null, null, null)
        setOnTouchListener(ClearButtonTouchListener(this))
        setClearIconVisible(false)

        // The dispatcher's search-view branch: the cursor after the text.
        setOnClickListener(DispatchingClickListener(this, 3))
        onFocusChangeListener = FocusRequestListener()
    }
}
