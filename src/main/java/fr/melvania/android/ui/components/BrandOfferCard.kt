package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import unnamed.BindingUtils2
import unnamed.BrandOfferBinding
import unnamed.ResourcesCompat2
import unnamed.StyleableAttrs
import unnamed.clearBackgroundAndAnimation
import unnamed.setAnimatedBackground

class BrandOfferCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 2130969628
) : MaterialCardView(context, attrs, defStyleAttr) {

    val binding: BrandOfferBinding

    var title:String?=null
        set(value) {
            field = value
            binding.txtTitleBrandOffer.text = value
            invalidate()
            requestLayout()
        }

    var date:String?=null
        set(value) {
            field = value
            binding.txtDateBrandOffer.text = value
            invalidate()
            requestLayout()
        }

    var loading:Boolean=true
        set(value) {
            field = value
            // While loading, text and image views show animated placeholders and the offer badge
            // is hidden. Turning loading off clears them and shows the badge again.
            if(value) {
                binding.txtDateBrandOffer.setAnimatedBackground()
                binding.txtTitleBrandOffer.setAnimatedBackground()
                binding.imgLogoBrandOffer.setAnimatedBackground()
                binding.imgBrandOffer.setAnimatedBackground()
                binding.imgLogoOffer.setAnimatedBackground()
                binding.offerContainer.isGone = true
            } else {
                binding.txtDateBrandOffer.clearBackgroundAndAnimation()
                binding.txtTitleBrandOffer.clearBackgroundAndAnimation()
                binding.imgLogoBrandOffer.clearBackgroundAndAnimation()
                binding.imgBrandOffer.clearBackgroundAndAnimation()
                binding.imgLogoOffer.clearBackgroundAndAnimation()
                binding.offerContainer.isVisible =true
            }
            refreshDrawableState()
            invalidate()
            requestLayout()
        }

    var imageUrl:CharSequence?=null
        set(value) {
            field = value
            value?.let {
                // Glide.with(this) scopes the request to the host of this view.
                Glide.with(this)
                    .load(value)
                    .into(binding.imgBrandOffer)

                binding.imgBrandOffer.isVisible = true
            } ?: run {
                binding.imgBrandOffer.isGone = true
            }
            invalidate()
            requestLayout()
        }

    var brandLogoUrl:CharSequence?=null
        set(value) {
            field = value
            // A null logo URL keeps the previous image, while a null imageUrl hides its view.
            value?.let {
                Glide.with(this)
                    .load(value)
                    .into(binding.imgLogoBrandOffer)
            }

            invalidate()
            requestLayout()
        }

    var offerType:String?=null
        set(value) {
            field = value
            // Only the exact string "CASHBACK" gets the first tint; anything else, null included,
            // gets the second.
            val color = if(value == "CASHBACK") {
                ResourcesCompat2.getColorStateList(context, 2131100731)
            } else {
                ResourcesCompat2.getColorStateList(context, 2131100714)
            }
            binding.offerContainer.backgroundTintList = color
            binding.imgLogoOffer.imageTintList = color
            invalidate()
            requestLayout()
        }

    var offerChannel:String? = null
        set(value) {
            field = value
            // Null or an unknown channel falls back to a default icon.
            val icon = when(value) {
                "ONLINE" -> ResourcesCompat2.getDrawable(context, 2131231198)
                "OFFLINE" -> ResourcesCompat2.getDrawable(context, 2131231087)
                "BOTH" -> ResourcesCompat2.getDrawable(context, 2131231199)
                else -> ResourcesCompat2.getDrawable(context, 2131231384)
            }
            binding.imgLogoOffer.setImageDrawable(icon)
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
            imageUrl = field.getString(1)
            offerType = field.getString(5)
            offerChannel = field.getString(4)
            // Set last so placeholders cover content already set. The default true keeps the card
            // in the loading state unless the attribute says otherwise. The property's initial
            // true does not run the setter; this call does.
            loading = field.getBoolean(3, true)
            // Zero content padding lets the inflated layout reach the card edges.
            setContentPadding(0,0,0,0)
        } finally {
            field.recycle()
        }
    }
}
