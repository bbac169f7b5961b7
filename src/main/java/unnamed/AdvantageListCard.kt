/*
 * Material card that shows an advantage: a label, a primary image that Glide loads from a URL, and
 * a tinted secondary logo inside a coloured container. Each property can be set in code or from
 * the AdvantageListCard XML attributes, which are read once in the constructor. Each setter pushes
 * its value into the inflated binding and then requests a redraw and a new layout. While loading,
 * the three inner views show an animated placeholder background and the container is hidden. The
 * card also reports state_checked, so its drawables can style the loading state.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

@SuppressLint("RestrictedApi")
class AdvantageListCard : MaterialCardView {

    /**
     * The constructor inflates and attaches the binding before it applies any styled attribute, so
     * each setter it triggers can use the binding.
     */
    val binding: ImageTextBinding

    var loading: Boolean = false
        set(value) {
            field = value

            // update inner component visibility
            if (value) {
                binding.label.setAnimatedBackground()
                binding.secondaryImage.setAnimatedBackground()
                binding.primaryImage.setAnimatedBackground()
                binding.container.visibility = View.GONE
            } else {
                binding.label.clearBackgroundAndAnimation()
                binding.secondaryImage.clearBackgroundAndAnimation()
                binding.primaryImage.clearBackgroundAndAnimation()
                binding.container.visibility = View.VISIBLE
            }

            // refreshDrawableState makes onCreateDrawableState run again, so the checked state
            // follows the new loading value.
            refreshDrawableState()
            invalidate()
            requestLayout()
        }

    /**
     * The brand is used only as the primary image's content description and is never shown as
     * text.
     */
    var brand: CharSequence? = null
        set(value) {
            field = value

            // apply the new value to brand
            binding.primaryImage.contentDescription = value

            invalidate()
            requestLayout()
        }


    var description: CharSequence? = null
        set(value) {
            field = value

            // apply the new value to label
            binding.label.text = value

            invalidate()
            requestLayout()
        }


    var imageUrl: CharSequence? = null
        set(value) {
            field = value

            // apply the new value to listImage
            if (value != null) {
                value.let {
                    Glide.with(this)
                        .load(value)
                        .into(binding.primaryImage)
                }
            }
            invalidate()
            requestLayout()
        }


    /**
     * The colour becomes a tint list for both the container background and the secondary image.
     */
    var indicatorColor: Int = Color.WHITE
        set(value) {
            field = value

            // apply the new value to indicatorColor

            val colorTint = ColorStateList.valueOf(value)

            binding.container.backgroundTintList = colorTint
            binding.secondaryImage.imageTintList = colorTint
            invalidate()
            requestLayout()
        }


    var logo: Drawable? = null
        set(value) {
            field = value

            // The drawable itself is also tinted with the indicator colour that is current at this
            // moment.
            value?.let {
                DrawableTint.setTint(it, indicatorColor)
            }

            // apply the new value to logo
            binding.secondaryImage.setImageDrawable(value)

            invalidate()
            requestLayout()
        }


    /**
     * Resource overload that resolves the id with the view's context and assigns it through the
     * logo setter.
     */
    fun setLogo(@DrawableRes icon: Int) {
        logo = ContextCompat.getDrawable(context, icon)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.materialCardViewStyle
    ) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_advantage_list_card,
            this,
            true
        )

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AdvantageListCard,
            defStyleAttr,
            R.style.AdvantageListCard
        ).run {
            try {
                // hasValueOrEmpty also accepts an attribute that is explicitly set to empty.
                if (hasValueOrEmpty(R.styleable.AdvantageListCard_description)) {
                    description = getString(R.styleable.AdvantageListCard_description)
                }

                if (hasValueOrEmpty(R.styleable.AdvantageListCard_indicatorColor)) {
                    indicatorColor = getInt(
                        R.styleable.AdvantageListCard_indicatorColor, Color.WHITE
                    )
                }

                // The logo is read after indicatorColor, so it is tinted with the colour from XML
                // rather than the default white.
                if (hasValue(R.styleable.AdvantageListCard_logo)) {
                    logo = getDrawable(R.styleable.AdvantageListCard_logo)
                }

                // This is applied unconditionally: a missing attribute gives null, which loads
                // nothing.
                imageUrl = getString(R.styleable.AdvantageListCard_imageUrl)

                isClickable = true

                setContentPadding(0, 0, 0, 0)

                // The default is true, so a card inflated without the attribute stays in the
                // loading state until code sets loading to false.
                loading = getBoolean(R.styleable.AdvantageListCard_loading, true)
            } finally {
                // The finally block returns the TypedArray even if one of the setters above
                // throws.
                recycle()
            }
        }
    }

    companion object {
        private val checkedStateSet = intArrayOf(R.attr.state_checked)

        /**
         * The negated attribute id stands for the not-checked state.
         */
        private val uncheckedStateSet = intArrayOf(-R.attr.state_checked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the single state merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        mergeDrawableStates(drawableState, if (loading) checkedStateSet else uncheckedStateSet)

        return drawableState
    }
}
