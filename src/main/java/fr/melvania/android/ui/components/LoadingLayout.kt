/*
 * Flips between the content view supplied as an XML child, an empty message pane and an error
 * pane, chosen by the numeric state. Each setter except a null backgroundTint calls updateState,
 * which reapplies background, icon visibility and empty text before picking the displayed child,
 * so properties can be set in any order. The empty and error panes are inflated unattached and
 * added in init. Content children that arrive later through the overridden addView go first and
 * become validView.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ViewFlipper
import fr.melvania.android.R
import unnamed.ImageTextBinding2
import unnamed.StyleableAttrs
import unnamed.resolveThemeColor

class LoadingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    /**
     * Holds a LoadingState id; updateState looks it up with first, which throws
     * NoSuchElementException when no entry has that id.
     */
    var state: Int = LoadingState.EMPTY.id
        set(value) {
            field = value
            updateState()
        }

    private var validView: View? = null

    /**
     * Setting null is ignored rather than clearing the colour, so an applied tint stays until
     * another non-null value replaces it.
     */
    var backgroundTint: Int? = null
        set(value) {
            field = value
            if (value != null) {
                updateState()
                invalidate()
                requestLayout()
            }
        }

    val emptyBinding = ImageTextBinding2.inflate(LayoutInflater.from(context), null, false)
    val errorBinding = ImageTextBinding2.inflate(LayoutInflater.from(context), null, false)

    var showIcon: Boolean = false
        set(value) {
            field = value

            updateState()
        }

    var emptyIcon: Drawable? = null
        set(value) {
            field = value
            emptyBinding.imageView.setImageDrawable(value)

            updateState()
        }

    var emptyDescription: CharSequence? = null
        set(value) {
            field = value

            updateState()
        }

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.LoadingLayout)

        try {
            id = R.id.loading_layout
            validView?.apply {
                addView(this, 0)
            }
            addView(emptyBinding.root)
            addView(errorBinding.root)

            // Runs updateState before any content child exists: with validView null, indexOfChild
            // returns -1 and ViewFlipper wraps that to the last child, the error pane, until
            // inflation adds content and setValidView recomputes.
            state = typedArray.getInt(
                3,
                LoadingState.VALID.id
            )

            errorBinding.titleText.text = context.getString(2132083707)

            if (typedArray.hasValue(1))
                emptyDescription = typedArray.getString(1)

            showIcon = typedArray.getBoolean(4, true)

            emptyIcon = if (typedArray.hasValue(2)) {
                typedArray.getDrawable(2)
            } else {
                context.getDrawable(2131231202)
            }

            backgroundTint = typedArray.getInt(
                0, resolveThemeColor(2130969017, context)
            )
        } finally {
            typedArray.recycle()
        }
    }

    private fun setValidView(view: View?) {
        validView = view
        updateState()
    }

    fun updateState() {
        backgroundTint?.let {
            setBackgroundColor(it)
        }

        // showIcon governs both panes together; the error title is fixed once in init, while the
        // empty title follows emptyDescription on every refresh.
        errorBinding.imageView.visibility = if (showIcon) VISIBLE else GONE
        emptyBinding.imageView.visibility = if (showIcon) VISIBLE else GONE
        emptyBinding.titleText.text = emptyDescription

        val loadingState = LoadingState.entries.first { it.id == state }
        when (loadingState) {
            LoadingState.VALID -> displayedChild = indexOfChild(validView)
            LoadingState.EMPTY -> displayedChild = indexOfChild(emptyBinding.root)
            LoadingState.ERROR -> displayedChild = indexOfChild(errorBinding.root)
            else -> Unit
        }
    }

    /**
     * Layout inflation adds XML children through this two-argument overload, so each such child
     * goes to index 0, is forced to fill the layout and then becomes the valid view; the given
     * params are ignored.
     */
    override fun addView(child: View?, layoutParams: ViewGroup.LayoutParams?) {
        super.addView(child, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        setValidView(child)
    }
}
