package unnamed

import androidx.databinding.ViewDataBinding

/**
 * A block or screen about one account: injected when attached, its layout inflated into a binding
 * that follows the view's lifecycle.
 */
abstract class OverviewHost<T : ViewDataBinding>(layoutId: Int) : BaseBindingFragment3<T>(layoutId)
