/*
 * Error block that inflates its own layout with a title and a description, both filled from XML
 * attributes at construction. Each text hides itself when null or empty, and one click listener is
 * shared by the button and both texts.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import fr.melvania.android.R
import unnamed.AccountOverviewErrorBinding

class AccountOverviewError @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: AccountOverviewErrorBinding

    var title: String? = null
        set(value) { field = value
            binding.txtTitle.also {
                it.text = value
                it.visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }

    var description: String? = null
        set(value) { field = value
            binding.txtDescription.also {
                it.text = value
                it.visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated before the attributes are read, because the title and description setters write
        // into binding.
        binding = AccountOverviewErrorBinding.inflate(layoutInflater, this, true)

        context.theme.obtainStyledAttributes(attrs, R.styleable.AccountOverviewError, defStyleAttr, 0).apply {
            try {
                title       = getString(1)
                description = getString(0)
            } finally {
                recycle()
            }
        }
    }
    /**
     * The FrameLayout itself never gets the listener; passing null clears it on all three
     * children.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.btnAccount.setOnClickListener(l)
        binding.txtTitle.setOnClickListener(l)
        binding.txtDescription.setOnClickListener(l)
    }
}
