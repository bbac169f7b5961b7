/*
 * Header view that inflates a title, subtitle, amount, description and icon, each driven by a
 * setter that caches the value in a private field and pushes it to its child view. Getters return
 * those cached values, not the views' current state. The constructor feeds every setter from
 * styled XML attributes, with fallbacks for the title, the text appearances and the description
 * tint. Text setters hide their view when the value is null or blank, while appearance, tint and
 * icon setters skip a null and leave the view as it was.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.widget.LinearLayoutCompat
import fr.melvania.android.R
import unnamed.AccountOverviewHeaderViewBinding
import unnamed.TextAppearanceUtils
import unnamed.TextViewUtils
import unnamed.resolveThemeColor

class AccountOverviewHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding: AccountOverviewHeaderViewBinding

    private var titleText: CharSequence? = null

    @StyleRes
    private var titleTextAppearance: Int? = null

    private var subtitle: CharSequence? = null

    @StyleRes
    private var subtitleTextAppearance: Int? = null

    private var amount: CharSequence? = null

    private var description: CharSequence? = null

    @StyleRes
    private var descriptionTextAppearance: Int? = null

    @ColorInt
    private var descriptionTint: Int? = null

    private var icon: Drawable? = null

    fun getTitle() = titleText
    fun getTitleTextAppearance() = titleTextAppearance
    fun getSubtitle() = subtitle
    fun getSubtitleTextAppearance() = subtitleTextAppearance
    fun getAmount() = amount
    fun getDescription() = description
    fun getDescriptionTextAppearance() = descriptionTextAppearance
    @ColorInt
    fun getDescriptionTint() = descriptionTint
    fun getIcon() = icon

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = AccountOverviewHeaderViewBinding.inflate(layoutInflater, this, true)

        TextViewUtils.setup(binding.txtAccountOverviewItemSubtitle)

        // R.style.ScoreWidget_PropertiesHider supplies defaults only when defStyleAttr is 0 or not
        // found in the theme; try/finally recycles the TypedArray even if a setter throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.AccountOverviewHeader, defStyleAttr, R.style.ScoreWidget_PropertiesHider).apply {
            try {
                // A missing title attribute falls back to a string resource, so the title starts
                // non-null from XML.
                setTitle(getString(7) ?: context.getString(R.string.title_account_overview))
                setTitleTextAppearance(getResourceId(8, R.style.TextAppearance_Melvania_PropertiesHider_TitleMedium_Bold_Highlighted))
                setSubtitle(getString(5))
                setSubtitleTextAppearance(getResourceId(6, R.style.TextAppearance_Melvania_PropertiesHider_BodyLarge))
                setDescription(getString(2))
                setDescriptionTextAppearance(getResourceId(3, R.style.TextAppearance_Melvania_PropertiesHider_BodyLarge))
                // An unset tint resolves to the theme's colorPrimary. It is applied after the
                // description appearance, so setTextColor is the last colour written to the
                // description during construction.
                setDescriptionTint(getColor(4, resolveThemeColor(R.attr.colorPrimary, context)))
                setAmount(getString(1))
                // getDrawable returns null when the attribute is unset, so the layout's own image
                // stays.
                setIcon(getDrawable(0))
            } finally {
                recycle()
            }
        }
    }

    /**
     * Unlike the other text setters, this one never hides its view: a null or blank title leaves
     * an empty but visible title.
     */
    fun setTitle(titleId: CharSequence?) {
        this.titleText = titleId
        this.binding.txtAccountOverviewItemTitle.text = titleId
        invalidate()
        requestLayout()
    }

    /**
     * Passing null clears the cached value but leaves the previously applied appearance on the
     * view.
     */
    fun setTitleTextAppearance(@StyleRes titleTextAppearance: Int?) {
        this.titleTextAppearance = titleTextAppearance
        if(titleTextAppearance != null) {
            TextAppearanceUtils.applyTextAppearance(this.binding.txtAccountOverviewItemTitle, titleTextAppearance)
        }
        invalidate()
        requestLayout()
    }

    fun setSubtitle(subtitleId: CharSequence?) {
        this.subtitle = subtitleId
        this.binding.txtAccountOverviewItemSubtitle.also {
            it.text = subtitleId
            // isBlank also hides whitespace-only text such as "  ", which AccountOverviewError
            // would still show.
            if(subtitleId != null && !subtitleId.isBlank()) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        invalidate()
        requestLayout()
    }

    fun setSubtitleTextAppearance(@StyleRes subtitleTextAppearance: Int?) {
        this.subtitleTextAppearance = subtitleTextAppearance
        if(subtitleTextAppearance != null) {
            TextAppearanceUtils.applyTextAppearance(this.binding.txtAccountOverviewItemSubtitle, subtitleTextAppearance)
        }
        invalidate()
        requestLayout()
    }

    fun setAmount(amountId: CharSequence?) {
        this.amount = amountId
        this.binding.txtAccountOverviewItemAmount.also {
            it.text = amountId
            if(amountId != null && !amountId.isBlank()) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        invalidate()
        requestLayout()
    }

    fun setDescription(descriptionId: CharSequence?) {
        this.description = descriptionId
        this.binding.txtAccountOverviewItemDescription.also {
            it.text = descriptionId
            if(descriptionId != null && !descriptionId.isBlank()) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        invalidate()
        requestLayout()
    }

    fun setDescriptionTextAppearance(@StyleRes descriptionTextAppearance: Int?) {
        this.descriptionTextAppearance = descriptionTextAppearance
        if(descriptionTextAppearance != null) {
            TextAppearanceUtils.applyTextAppearance(this.binding.txtAccountOverviewItemDescription, descriptionTextAppearance)
        }
        invalidate()
        requestLayout()
    }

    fun setDescriptionTint(@ColorInt descriptionTint: Int?) {
        this.descriptionTint = descriptionTint
        if(descriptionTint != null) {
            this.binding.txtAccountOverviewItemDescription.setTextColor(descriptionTint)
        }
        invalidate()
        requestLayout()
    }

    fun setIcon(icon: Drawable?) {
        this.icon = icon
        // Setting this view as the callback lets the drawable's invalidate and scheduling requests
        // reach it; a null icon keeps the old image, and no relayout is requested here.
        icon?.callback = this
        if(icon != null) {
            this.binding.imgAccountOverviewItemIcon.setImageDrawable(icon)
        }
    }
}
