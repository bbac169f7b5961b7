/*
 * Material card for alert banners whose look is chosen by integer codes. The alert state picks the
 * icon, icon tint, card background and button colour, and the action type shows a button, an
 * underlined link, or neither. Each setter caches its value for the matching getter, updates the
 * children, then invalidates and requests layout. The constructor fills every setter from styled
 * attributes, defaulting to the INFO state and no action.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import fr.melvania.android.R
import fr.melvania.android.model.ActionType
import fr.melvania.android.model.AlertState
import unnamed.BindingUtils2
import unnamed.ComponentAlertCardBinding
import unnamed.ImageViewTintUtils
import unnamed.fromHtml

class AlertCard(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : MaterialCardView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    /**
     * Only the superclass receives this theme attribute; init reads the AlertCard attributes with
     * defStyleAttr 0, so their defaults come from R.style.AlertCard.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.materialCardViewStyle)

    private val binding: ComponentAlertCardBinding
    private var title: String? = null
    private var text: String? = null
    private var btnText: String? = null
    private var btnIcon: Drawable? = null

    private var alertState: Int? = null

    private var actionType: Int? = null
    fun getTitle() = title
    fun getText() = text
    fun getBtnText() = btnText
    fun getAlertState() = alertState
    fun getActionType() = actionType
    fun getBtnIcon() = btnIcon

    /**
     * The button's icon, stroke and text share one colour; setTextColor needs the resolved colour
     * int, while the other two take the resource id.
     */
    fun setTintResource(@ColorRes color: Int) {
        binding.btnAlertCard.setIconTintResource(color)
        binding.btnAlertCard.setStrokeColorResource(color)
        binding.btnAlertCard.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setIconTint(@ColorRes color: Int) = ImageViewTintUtils.setImageTint(binding.imgAlertCard, ColorStateList.valueOf(context.getColor(color)))

    /**
     * null leaves both visibilities unchanged; any value other than BUTTON or LINK, such as NONE,
     * hides both.
     */
    fun setActionType(actionType: Int?) {
        this.actionType = actionType
        if(actionType != null) {
            binding.btnAlertCard.visibility = if(actionType == ActionType.BUTTON.value) View.VISIBLE else View.GONE
            binding.linkAlertCard.visibility = if(actionType == ActionType.LINK.value) View.VISIBLE else View.GONE
        }
        invalidate()
        requestLayout()
    }

    fun setAlertState(alertState: Int?) {
        this.alertState = alertState
        if(alertState != null) {
            // A value matching none of the four states falls through unchanged, keeping the
            // previous icon and colours.
            when(alertState) {
                AlertState.OK.value -> {
                    binding.imgAlertCard.setImageDrawable(context.getDrawable(R.drawable.ic_success))
                    this.setIconTint(R.color.alert_success)
                    this.setCardBackgroundColor(context.getColor(R.color.alert_success_container))
                    this.setTintResource(R.color.alert_success)
                }
                AlertState.WARNING.value -> {
                    binding.imgAlertCard.setImageDrawable(context.getDrawable(R.drawable.ic_warning))
                    this.setIconTint(R.color.alert_warning)
                    this.setCardBackgroundColor(context.getColor(R.color.alert_warning_container))
                    this.setTintResource(R.color.alert_warning)
                }
                AlertState.ALERT.value -> {
                    binding.imgAlertCard.setImageDrawable(context.getDrawable(R.drawable.ic_error2))
                    this.setIconTint(R.color.alert_error)
                    this.setCardBackgroundColor(context.getColor(R.color.alert_error_container))
                    this.setTintResource(R.color.alert_error)
                }
                AlertState.INFO.value -> {
                    binding.imgAlertCard.setImageDrawable(context.getDrawable(R.drawable.ic_notification))
                    this.setIconTint(R.color.alert_info)
                    this.setCardBackgroundColor(context.getColor(R.color.alert_info_container))
                    this.setTintResource(R.color.alert_info)
                }
            }
        }
        invalidate()
        requestLayout()
    }

    fun setBtnIcon(btnIcon: Drawable?) {
        this.btnIcon = btnIcon
        binding.btnAlertCard.icon = btnIcon
        binding.linkAlertCard.icon = btnIcon
        invalidate()
        requestLayout()
    }

    fun setBtnText(btnText: String?) {
        this.btnText = btnText
        if(btnText != null) {
            binding.btnAlertCard.text = btnText
            binding.linkAlertCard.text = btnText
            // The underline flag is OR-ed in, so repeated calls keep it set; a null text keeps the
            // previous label.
            binding.linkAlertCard.paintFlags = binding.linkAlertCard.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        invalidate()
        requestLayout()
    }

    /**
     * The card itself gets no listener; only the button and the link react, whichever one the
     * action type shows.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.btnAlertCard.setOnClickListener(l)
        binding.linkAlertCard.setOnClickListener(l)
    }

    fun setText(text: String?) {
        this.text = text
        binding.txtAlertCardText.text = text
        // Visibility is judged on the raw string, so blank text is hidden before any HTML
        // conversion.
        binding.txtAlertCardText.visibility = if(text == null || text.isBlank()) View.GONE else View.VISIBLE
        // Only text beginning with "<", such as "<b>Due</b>", is parsed as HTML; tags later in the
        // string show as literal characters.
        if(text != null && text.startsWith("<")) {
            binding.txtAlertCardText.text = text.fromHtml()
        }
        invalidate()
        requestLayout()
    }

    fun setTitle(title: String?) {
        this.title = title
        binding.txtAlertCardTitle.text = title
        binding.txtAlertCardTitle.visibility = if(title == null || title.isBlank()) View.GONE else View.VISIBLE
        invalidate()
        requestLayout()
    }

    init {
        binding = BindingUtils2.inflate(LayoutInflater.from(context), R.layout.alert_card, this, true, null)

        context.theme.obtainStyledAttributes(attrs, R.styleable.AlertCard, 0, R.style.AlertCard).apply {
            try {
                // Zero content padding lets the inflated layout reach the card edges.
                this@AlertCard.setContentPadding(0, 0, 0, 0)
                // Without the attribute the card starts in INFO, so it always has an icon and
                // colours.
                this@AlertCard.setAlertState(getInt(3, AlertState.INFO.value))
                this@AlertCard.setTitle(getString(1))
                this@AlertCard.setText(getString(0))
                // Defaulting to NONE hides both the button and the link.
                this@AlertCard.setActionType(getInt(2, ActionType.NONE.value))
                this@AlertCard.setBtnText(getString(5))
                this@AlertCard.setBtnIcon(getDrawable(4))
            } finally {
                recycle()
            }
        }

    }
}
