/*
 * Wraps a Material TextInputLayout around a TextInputEditText that it creates itself, and reads
 * the input type, text, IME action, stroke, error, length and separator settings from XML in init.
 * The input must be added as a child before maxLength and the separator properties are set,
 * because both of them act on the layout's editText. The errorMessage, state and hasErrorIcon
 * setters each re-run updateErrorState with the current values of all three, and that method picks
 * the box stroke, error text and end icon for the current state.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import fr.melvania.android.R
import fr.melvania.android.model.EditTextState
import unnamed.ResourcesCompat2
import unnamed.SeparatorTextWatcher
import unnamed.dpToPx
import unnamed.requireAttribute

class EditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputStyle,
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Created here and attached in init; the layout adopts it as its editText once it is added as
     * a child.
     */
    val input: TextInputEditText = TextInputEditText(context)

    /**
     * Read from XML in init and reapplied only by the VALID branch of updateErrorState.
     */
    private var strokeColor: ColorStateList? = null
    private var strokeWidth: Int = 0

    private var textWatcher: SeparatorTextWatcher? = null

    /**
     * A null value returns before touching the filters, and so does zero or less; a positive value
     * replaces the input's whole filter array with a single LengthFilter.
     */
    var maxLength: Int? = null
        set(value) {
            field = value
            val maxLength = field ?: return
            if (maxLength > 0) {
                editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        }

    /**
     * Both separator setters rebuild the watcher, so setting both builds it twice and keeps the
     * second one.
     */
    var separatorChar: CharSequence? = null
        set(value) {
            field = value
            updateSeparator()
        }

    var separatorInterval: Int? = null
        set(value) {
            field = value
            updateSeparator()
        }

    var format: String? = null
    var errorMessage: String? = null
        set(value) {
            field = value
            updateErrorState()
            invalidate()
            requestLayout()
        }
    /**
     * Compared against EditTextState values; any value other than ERROR or VALID turns error
     * display off.
     */
    var state: Int = EditTextState.NONE.value
        set(value) {
            field = value
            updateErrorState()
            invalidate()
            requestLayout()
        }
    /**
     * Only true adds the alert icon, so null and false behave the same.
     */
    var hasErrorIcon: Boolean? = false
        set(value) {
            field = value
            updateErrorState()
            invalidate()
            requestLayout()
        }

    val text get() = input.text

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) =
        input.setOnEditorActionListener(listener)

    fun setText(text: String?) {
        input.setText(text)
    }

    fun setText(text: Int) {
        input.setText(text)
    }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EditText,
            defStyleAttr,
            R.style.Widget_Epic_TextInputLayout,
        ).apply {
            try {
                val wrapContent = getBoolean(R.styleable.EditText_wrapContent, false)
                input.apply {
                    inputType =
                        getInt(R.styleable.EditText_android_inputType, InputType.TYPE_CLASS_TEXT)

                    // An index of -1 appends the child, and a height of -1 is MATCH_PARENT;
                    // TextInputLayout takes an EditText child as its editText here.
                    addView(
                        this,
                        -1,
                        LinearLayout.LayoutParams(
                            if (wrapContent) LinearLayout.LayoutParams.WRAP_CONTENT else LinearLayout.LayoutParams.MATCH_PARENT,
                            -1,
                        ),
                    )
                    setText(getString(R.styleable.EditText_android_text))
                    imeOptions = getInt(
                        R.styleable.EditText_android_imeOptions,
                        EditorInfo.IME_ACTION_DONE,
                    )
                }

                // Stroke values are read before state is set, because the VALID branch of
                // updateErrorState uses them.
                strokeColor = getColorStateList(R.styleable.EditText_strokeColor)
                strokeWidth =
                    getDimensionPixelSize(
                        R.styleable.EditText_strokeWidth,
                        context.resources.getDimensionPixelSize(R.dimen.lineSizeSmall),
                    )
                endIconTintList = null
                // Removes the layout's built-in error icon, so the only icon shown in error is the
                // custom end icon from hasErrorIcon.
                errorIconDrawable = null

                // Each of these three setters calls updateErrorState again, so the last call sees
                // all three values read from XML.
                state = getInt(R.styleable.EditText_editTextState, state)
                errorMessage = getString(R.styleable.EditText_errorMessage)
                hasErrorIcon = getBoolean(R.styleable.EditText_hasErrorIcon, false)
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

                // The !! throws if the layout holds no view with this id; the icon fills the
                // height and sits at the bottom when it lives in a LinearLayout.
                findViewById<View>(R.id.text_input_start_icon)!!.apply {
                    layoutParams.apply {
                        height = LayoutParams.MATCH_PARENT
                        (this as? LinearLayout.LayoutParams)?.gravity = Gravity.BOTTOM
                    }.also { layoutParams = it }
                }
                suffixTextView.apply {
                    layoutParams.apply {
                        height = LayoutParams.MATCH_PARENT
                    }.also { layoutParams = it }
                    gravity = Gravity.CENTER
                }

                // The default of -1 fails the positive check in the setter, so no length filter is
                // added when the attribute is missing.
                maxLength = getInt(R.styleable.EditText_android_maxLength, -1)
                if (hasValue(R.styleable.EditText_separatorChar)) {
                    separatorChar = getString(R.styleable.EditText_separatorChar)
                }
                if (hasValue(R.styleable.EditText_separatorInterval)) {
                    requireAttribute(this, R.styleable.EditText_separatorInterval)
                    separatorInterval = getInt(R.styleable.EditText_separatorInterval, 0)
                }
                format = getString(R.styleable.EditText_android_format)
            } finally {
                recycle()
            }
        }
    }

    // Swaps the separator watcher; the previous one is re-attached when no edit text is set.
    fun updateSeparator() {
        // Detaches the current watcher before a new one is built, so at most one separator watcher
        // stays on the input.
        input.removeTextChangedListener(textWatcher)
        editText?.let {
            textWatcher = SeparatorTextWatcher(
                it,
                separatorChar ?: "",
                separatorInterval ?: 0,
            )
        }
        input.addTextChangedListener(textWatcher)
    }

    fun updateErrorState() {
        // In ERROR the box uses a 2dp stroke with the error colour; the alert icon is tinted
        // text_error only when hasErrorIcon is true.
        if (state == EditTextState.ERROR.value) {
            setBoxStrokeWidth(dpToPx(2.0f))
            setBoxStrokeWidthFocused(dpToPx(2.0f))
            boxStrokeErrorColor?.let { setBoxStrokeColorStateList(it) }
            error = errorMessage
            if (hasErrorIcon == true) {
                endIconMode = END_ICON_CUSTOM
                endIconDrawable = ResourcesCompat2.getDrawable(context, R.drawable.ic_alert)
                endIconTintList =
                    ColorStateList.valueOf(
                        ResourcesCompat2.getColor(
                            context,
                            R.color.text_error,
                        ),
                    )
            }
        } else if (state == EditTextState.VALID.value) {
            // VALID restores the stroke width and colour read from XML, then clears the error text
            // and the end icon.
            setBoxStrokeWidth(strokeWidth)
            setBoxStrokeWidthFocused(strokeWidth)
            strokeColor?.let { setBoxStrokeColorStateList(it) }
            error = null
            endIconDrawable = null
        } else {
            isErrorEnabled = false
        }
    }
}
