/*
 * Renders a payment card image with its masked number and a lock icon, keeping three pieces of
 * state in step: cardNumber, locked, and the image source (imageUrl, or imageDrawable when the URL
 * is blank). Every setter that changes what is shown recomputes the number's visibility, reloads
 * the image, or both, then invalidates and requests layout. The card counts as locked until locked
 * is set to false. While locked, the number stays hidden and a remote image is blurred on Android
 * 12 and later, or transformed with rounded corners on earlier versions. The init block applies
 * the number text style and feeds the XML attributes through the same setters.
 */
package fr.melvania.android.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop as PlainTransform
import com.bumptech.glide.request.RequestListener as ResourceListener
import com.bumptech.glide.request.target.Target as ImageTarget
import com.google.android.material.card.MaterialCardView
import fr.melvania.android.R
import unnamed.BindingUtils2
import unnamed.BitmapSignatureTransform
import unnamed.CreditCardBinding
import unnamed.Last4Formatter
import unnamed.RoundedCornersTransformation
import unnamed.TextStyles

@StyleRes private val DEFAULT_STYLE_RES: Int = R.style.CreditCard

class CreditCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = R.attr.cardStyle
) : MaterialCardView(context, attrs, defStyle) {

    val binding: CreditCardBinding =
        BindingUtils2.inflate(LayoutInflater.from(context), R.layout.view_credit_card, this, true, null)

    var cardNumber: String? = null
        set(value) {
            field = value
            binding.apply {
                if (value != null) {
                    // The visible text goes through Last4Formatter, while the description is built
                    // from the raw value. The value needs at least four characters, because
                    // substring throws otherwise. For 1234567890123456 the description is "Carte
                    // terminant par 3 4 5 6".
                    txtCardNumber.text = Last4Formatter.format(value)
                    // Digits are spaced so that screen readers spell them one by one
                    val str = "Carte terminant par ${
                        value.substring(value.length - 4).flatMap { listOf(it) }.joinToString(" ")
                    }"
                    txtCardNumber.contentDescription = str
                }
                // Runs even for null so that clearing the number hides the text. The old text and
                // description stay in place but are invisible.
                updateCardNumberVisibility()
                invalidate()
                requestLayout()
            }
        }

    var imageDrawable: Drawable? = null
        set(value) {
            field = value
            // Has an effect only while imageUrl is blank, because loadImage gives a non-blank URL
            // precedence.
            loadImage()
        }

    var imageUrl: String? = null
        set(value) {
            field = value
            loadImage()
        }

    var locked: Boolean? = null
        set(value) {
            field = value
            binding.apply {
                // Only true shows the lock icon. Null still counts as locked for the number and
                // the image, so the icon can be hidden while the card behaves as locked.
                ivLock.visibility = if (value == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            updateCardNumberVisibility()
            loadImage()
            invalidate()
            requestLayout()
        }

    init {
        val a: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CreditCard, defStyle, DEFAULT_STYLE_RES)
        try {
            TextStyles.applyCardNumberStyle(binding.txtCardNumber)
            // Both image setters call loadImage. When XML gives both a URL and a drawable, the
            // image is requested twice and the URL wins.
            imageUrl = a.getString(R.styleable.CreditCard_imageUrl)
            if (a.hasValue(R.styleable.CreditCard_imageDrawable)) {
                imageDrawable = a.getDrawable(R.styleable.CreditCard_imageDrawable)
            }
            cardNumber = a.getString(R.styleable.CreditCard_cardNumber)
            // locked is set after the image calls above, and its setter reloads the image so it
            // matches the final locked state.
            if (a.hasValue(R.styleable.CreditCard_locked)) {
                locked = a.getBoolean(R.styleable.CreditCard_locked, false)
            }
        } finally {
            a.recycle()
        }
    }

    fun updateCardNumberVisibility() {
        // Null defaults to locked, so the number shows only when locked is explicitly false and
        // the number is non-empty.
        val locked = locked ?: true
        val cardNumber = cardNumber
        if (cardNumber.isNullOrEmpty() || locked) {
            binding.txtCardNumber.visibility = View.GONE
        } else {
            binding.txtCardNumber.visibility = View.VISIBLE
        }
    }

    @SuppressLint("CheckResult")
    fun loadImage() {
        val imageUrl = imageUrl
        // A null or blank URL falls back to the drawable. If that is null too, ivImage keeps
        // whatever it showed before.
        if (imageUrl.isNullOrBlank()) {
            imageDrawable?.let {
                binding.ivImage.setImageDrawable(it)
            }
        } else {
            this.imageUrl?.let {
                val context = binding.ivImage.context
                // DiskCacheStrategy.DATA caches the retrieved source data, so a later reload with
                // different transformations can start from the cache.
                Glide.with(context)
                    .load(it)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .let { requestBuilder ->
                        if (locked != false) {

                            // Reached when locked is true or null. On API 31+ the corner radius
                            // dimension also serves as the blur radius, so 16 px gives a 16 px
                            // blur in both directions.
                            val radius = this.context.resources.getDimensionPixelSize(R.dimen.credit_card_corner_radius)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                                // Blur is applied on the view once the image is shown
                                requestBuilder
                                    .listener(object : ResourceListener<Drawable> {
                                        override fun onLoadFailed(model: Any?, target: ImageTarget<Drawable>) {
                                            // Nothing to do when loading fails
                                        }

                                        override fun onResourceReady(resource: Drawable?, model: Any, target: ImageTarget<Drawable>?, dataSource: DataSource) {
                                            val blurRadius = radius.toFloat()
                                            // The blur is a RenderEffect on the view rather than
                                            // on the bitmap, so it stays until the unlocked branch
                                            // clears it. CLAMP repeats edge pixels instead of
                                            // blurring in transparency.
                                            binding.ivImage.setRenderEffect(
                                                RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP)
                                            )
                                        }
                                    })
                                    .into(binding.ivImage)
                            } else {
                                // Before API 31, MultiTransformation applies its transforms in the
                                // listed order: BitmapSignatureTransform(url) first, then the
                                // center crop, then the rounded corners.
                                requestBuilder
                                    .transform(
                                        MultiTransformation(

                                            BitmapSignatureTransform(it),
                                            PlainTransform(),
                                            RoundedCornersTransformation(radius)
                                        )
                                    )
                                    .into(binding.ivImage)
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // Clears a blur left by an earlier locked load, because the view
                                // keeps its RenderEffect from one load to the next.
                                binding.ivImage.setRenderEffect(null)
                            }
                            requestBuilder.transform(
                                MultiTransformation(
                                    PlainTransform()
                                )
                            ).into(binding.ivImage)
                        }
                    }
            }
        }
        // Runs on every path, even when nothing was loaded. Glide delivers the image
        // asynchronously, after this call.
        invalidate()
        requestLayout()
    }
}
