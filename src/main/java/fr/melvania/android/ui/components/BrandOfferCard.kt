/*
 * Card presenting a brand offer: title and date text, an offer image, a brand logo, and a badge
 * whose tint follows the offer type and whose icon follows the offer channel. Images load
 * asynchronously through Glide scoped to this view. The loading flag switches all text and image
 * views between an animated placeholder background and their normal look, and hides the badge
 * frame while loading. Init feeds every styled attribute through these setters and sets loading
 * last. Loading defaults to true, so the card starts as a placeholder unless told otherwise.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import unnamed.BindingUtils2
import unnamed.CardLayoutBindingBase
import unnamed.ResourcesCompat2
import unnamed.StyleableAttrs
import unnamed.clearBackgroundAndAnimation
import unnamed.setAnimatedBackground

class BrandOfferCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 2130969628
) : MaterialCardView(context, attrs, defStyleAttr) {

    val binding: CardLayoutBindingBase

    var title:String?=null
        set(value) {
            field = value
            binding.firstText.text = value
            invalidate()
            requestLayout()
        }

    var date:String?=null
        set(value) {
            field = value
            binding.secondText.text = value
            invalidate()
            requestLayout()
        }

    var loading:Boolean=true
        set(value) {
            field = value
            // Both branches touch the same five views. A view added to one list needs adding to
            // the other, or its placeholder never clears.
            if(value) {
                binding.secondText.setAnimatedBackground()
                binding.firstText.setAnimatedBackground()
                binding.secondImage.setAnimatedBackground()
                binding.firstImage.setAnimatedBackground()
                binding.thirdImage.setAnimatedBackground()
                binding.frameLayout.isGone = true
            } else {
                binding.secondText.clearBackgroundAndAnimation()
                binding.firstText.clearBackgroundAndAnimation()
                binding.secondImage.clearBackgroundAndAnimation()
                binding.firstImage.clearBackgroundAndAnimation()
                binding.thirdImage.clearBackgroundAndAnimation()
                binding.frameLayout.isVisible =true
            }
            refreshDrawableState()
            invalidate()
            requestLayout()
        }

    var imageUrl:CharSequence?=null
        set(value) {
            field = value
            // A null URL hides the image with GONE rather than clearing it.
            value?.let {
                Glide.with(this)
                    .load(value)
                    .into(binding.firstImage)

                binding.firstImage.isVisible = true
            } ?: run {
                binding.firstImage.isGone = true
            }
            invalidate()
            requestLayout()
        }

    var brandLogoUrl:CharSequence?=null
        set(value) {
            field = value
            // A null logo leaves the previously loaded image in the view.
            value?.let {
                Glide.with(this)
                    .load(value)
                    .into(binding.secondImage)
            }

            invalidate()
            requestLayout()
        }

    var offerType:String?=null
        set(value) {
            field = value
            // Only the exact string CASHBACK picks the first color, and any other value, null
            // included, gets the second. The same color list tints both the badge frame and its
            // icon.
            val color = if(value == "CASHBACK") {
                ResourcesCompat2.getColorStateList(context, 2131100731)
            } else {
                ResourcesCompat2.getColorStateList(context, 2131100714)
            }
            binding.frameLayout.backgroundTintList = color
            binding.thirdImage.imageTintList = color
            invalidate()
            requestLayout()
        }

    var offerChannel:String? = null
        set(value) {
            field = value
            // Unknown channels and null fall back to a fourth icon.
            val icon = when(value) {
                "ONLINE" -> ResourcesCompat2.getDrawable(context, 2131231198)
                "OFFLINE" -> ResourcesCompat2.getDrawable(context, 2131231087)
                "BOTH" -> ResourcesCompat2.getDrawable(context, 2131231199)
                else -> ResourcesCompat2.getDrawable(context, 2131231384)
            }
            binding.thirdImage.setImageDrawable(icon)
            invalidate()
            requestLayout()
        }

    init {
        val field = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.ATTRS_8,
            defStyleAttr,
            2132148271
        )

        binding = BindingUtils2.inflate(
            LayoutInflater.from(context),
            2131624034,
            this,
            true,
            null
        )

        try {
            title = field.getString(6)
            date = field.getString(1)
            brandLogoUrl = field.getString(0)
            imageUrl = field.getString(2)
            offerType = field.getString(5)
            offerChannel = field.getString(4)
            // Read last. Without the attribute, the card starts in the loading state.
            loading = field.getBoolean(3, true)
            // Removes the card's inner padding so the inflated content reaches the card edges.
            setContentPadding(0,0,0,0)
        } finally {
            field.recycle()
        }
    }
}
