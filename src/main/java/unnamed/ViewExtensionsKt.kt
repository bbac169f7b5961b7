/*
 * View helpers for accessibility, unit conversion, keyboard dismissal, click handling and an
 * animated gradient background. clearBackgroundAndAnimation undoes setAnimatedBackground by
 * dropping the drawable and stopping the animation.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import fr.melvania.android.R
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

fun View.setAccessibilityInfo(contentDescription: String?, isButton: Boolean) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            // A click action labelled with the description is added only when the description has
            // non-whitespace text, so null or blank input adds nothing.
            if (!contentDescription.isNullOrBlank()) {
                val action = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    contentDescription
                )
                info.addAction(action)
            }

            if (isButton) {
                // The spoken role is a fixed string and is not taken from resources.
                info.roleDescription = "Bouton"
            }
        }
    })
}

fun View.dpToPx(value: Float): Int {
    val displayMetrics = resources.displayMetrics
    // Scales by densityDpi over the 160 dpi default and truncates the result: 10f at 480 dpi gives
    // 30.
    return (value * (displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
}

fun View.hideKeyboard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    // Wraps the handler in DebouncedClickListener, which replaces any click listener already set
    // on the view.
    setOnClickListener(DebouncedClickListener { v -> onSafeClick(v) })
}

fun View.setAnimatedBackground() {
    this.background = ResourcesCompat2.getDrawable(this.context, R.drawable.gradient_list_animation)
    this.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.anim_bg_anim))
}

fun View.clearBackgroundAndAnimation() {
    this.background = null
    this.clearAnimation()
}
