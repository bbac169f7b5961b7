package unnamed

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

/**
 * A text field's accessibility: the field is read out under its label (a string resource),
 * followed by what it holds when [readValue] is set.
 */
class AccessibilityDelegate(
    private val layout: TextInputLayout,
    @StringRes private val labelRes: Int,
    private val readValue: Boolean
) : TextInputLayout.AccessibilityDelegate(layout) {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val label = layout.context.getString(labelRes)
        val value = layout.editText?.text?.toString().orEmpty()
        info.unwrap().contentDescription = if (readValue && value.isNotEmpty()) "$label, $value" else label
    }
}
