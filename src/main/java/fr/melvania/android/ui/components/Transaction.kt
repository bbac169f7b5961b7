package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of an account's transactions: its icon, description, date and amount (the amount with its own icon
 * and colour). A checked row shows as activated.
 */
class Transaction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Checkable {

    private val iconView = ImageView(context)
    private val descriptionView = TextView(context)
    private val dateView = TextView(context)
    private val amountView = TextView(context)

    /** The mark of a row that may be chosen; the list hides it on rows that cannot. */
    val statusView = ImageView(context).apply { setImageResource(android.R.drawable.checkbox_off_background) }
    private var checkedState = false

    var description: String?
        get() = descriptionView.text?.toString()
        set(value) {
            descriptionView.text = value
        }

    var date: String?
        get() = dateView.text?.toString()
        set(value) {
            dateView.text = value
        }

    var amount: String?
        get() = amountView.text?.toString()
        set(value) {
            amountView.text = value
        }

    /** The amount's text colour; null keeps the current one. */
    var color: Int? = null
        set(value) {
            field = value
            value?.let { amountView.setTextColor(it) }
        }

    /** The row's icon; 0 hides it. */
    var iconResource: Int = 0
        set(value) {
            field = value
            iconView.setImageResource(value)
            iconView.visibility = if (value == 0) GONE else VISIBLE
        }

    /** The icon shown before the amount; 0 shows none. */
    var iconAmount: Int = 0
        set(value) {
            field = value
            amountView.setCompoundDrawablesWithIntrinsicBounds(value, 0, 0, 0)
        }

    init {
        orientation = HORIZONTAL
        iconView.visibility = GONE
        addView(iconView)
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(descriptionView)
            addView(dateView)
        }
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(amountView)
        addView(statusView)
    }

    override fun setChecked(checked: Boolean) {
        checkedState = checked
        isActivated = checked
    }

    override fun isChecked(): Boolean = checkedState

    override fun toggle() {
        isChecked = !checkedState
    }
}
