package unnamed

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A block or screen about one account: injected when attached, its layout inflated into a binding
 * that follows the view's lifecycle.
 */
abstract class OverviewHost<T : ViewDataBinding>(layoutId: Int) : BaseBindingFragment3<T>(layoutId) {
    companion object {
        /** The overview's own arguments, handed on to the screen it opens. */
        fun from(fragment: Fragment): Bundle = fragment.arguments ?: Bundle()
    }
}
