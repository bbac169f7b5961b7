/*
 * Pairs a numeric text input with a seek bar and keeps the two in step in both directions. Typing
 * triggers syncSeekBarWithText, which parses the text and moves the bar. Dragging the bar writes
 * its progress back into the input only for user-driven changes, so the two listeners do not keep
 * feeding each other. The max and min setters set the bar's range and the title and error texts,
 * then re-sync with the current text.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import fr.melvania.android.R
import unnamed.BindingUtils2
import unnamed.AccessibilityDelegate
import unnamed.SeekBarFormBinding
import unnamed.SimpleTextWatcher
import unnamed.parseNumber

class EditViewWithSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout, so its views already exist when the property setters
     * run in init.
     */
    val binding: SeekBarFormBinding =
        BindingUtils2.inflate(LayoutInflater.from(context), R.layout.component_editview_with_seekbar, this, true, null)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * A non-null value sets the bar's maximum and a title that shows that number; null keeps the
     * bar's range and shows the blank title.
     */
    var max: Int? = null
        set(value) {
            field = value
            if (field != null) {
                binding.amountSeekBar.max = field!!
                binding.titleText.text = context.getString(R.string.seek_bar_title, field!!)
            } else {
                binding.titleText.text = context.getString(R.string.seek_bar_blank)
            }
            syncSeekBarWithText()
            invalidate()
            requestLayout()
        }

    /**
     * Mirrors max for the lower bound and for the error message text.
     */
    var min: Int? = null
        set(value) {
            field = value
            if (field != null) {
                binding.amountSeekBar.min = field!!
                binding.errorText.text = context.getString(R.string.seek_bar_min_message, field!!)
            } else {
                binding.errorText.text = context.getString(R.string.seek_bar_min_message_blank)
            }
            syncSeekBarWithText()
            invalidate()
            requestLayout()
        }
    /**
     * Null leaves the current text untouched; once the watcher is attached, setting text also
     * moves the bar through syncSeekBarWithText.
     */
    var amount: String? = null
        set(value) {
            field = value
            if (field != null) {
                binding.amountInput.editText?.setText(field)
            }
            invalidate()
            requestLayout()
        }

    /**
     * Only the appended " value" part gets the subtitle appearance and secondary colour; the
     * earlier suffix text keeps its own style.
     */
    var suffix: String? = null
        set(value) {
            field = value
            if (field != null) {
                val fullText = SpannableStringBuilder().apply {
                    append(binding.amountInput.suffixText)
                    // Marks where the appended part starts, so both spans cover only the text
                    // after the existing suffix.
                    val valLength = this.length
                    append(" $field")
                    setSpan(
                        TextAppearanceSpan(context, R.style.TextAppearance_Epic_SeekBar_Subtitle),
                        valLength,
                        this.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(context.getColor(R.color.text_secondary)),
                        valLength,
                        this.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                binding.amountInput.setSuffixText(fullText)
            }
            invalidate()
            requestLayout()
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EditViewWithSeekBar,
            0,
            0
        ).apply {
            try {
                // With the default of 0, a missing attribute still gives non-null bounds, so the
                // bar range becomes 0..0 when neither is set.
                max = getInt(R.styleable.EditViewWithSeekBar_max, DEFAULT_VALUE)
                min = getInt(R.styleable.EditViewWithSeekBar_min, DEFAULT_VALUE)
                // The text watcher is only attached further down, so the seek bar is synced with
                // this initial text here.
                amount = getString(R.styleable.EditViewWithSeekBar_android_text)
                syncSeekBarWithText()
                suffix =
                    getString(R.styleable.EditViewWithSeekBar_suffix)
            } finally {
                recycle()
            }
        }

        binding.amountInput.apply {
            setTextInputAccessibilityDelegate(
                AccessibilityDelegate(
                    this,
                    R.string.seekBar_set_value_label,
                    true
                )
            )
            // Assertive live region makes accessibility services announce changes to the input's
            // text, including ones written by dragging the bar.
            input.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE
            input.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    syncSeekBarWithText()
                }
            })

        }
        binding.amountSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Changes made in code, such as those from syncSeekBarWithText, arrive with
                // fromUser false and are not written back to the text.
                if (fromUser) {
                    binding.amountInput.input.setText(progress.toString())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

    }

    /**
     * Parses the input text with parseNumber and truncates the result to an Int for the progress;
     * a null result resets the progress to 0.
     */
    fun syncSeekBarWithText() {
        val textValue =
            binding.amountInput.text?.toString()?.parseNumber()
        if (textValue != null) {
            val textValueInt = textValue.toInt()
            // Skips the write when the progress already matches, for example when the text was
            // just written from a drag.
            if (binding.amountSeekBar.progress != textValueInt) {
                binding.amountSeekBar.progress = textValueInt
            }
        } else {
            binding.amountSeekBar.progress = 0
        }
    }
}
