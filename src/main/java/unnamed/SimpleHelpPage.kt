package unnamed

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * A static help page: its layout, tracked as its screen.
 */
abstract class SimpleHelpPage<T : ViewDataBinding>(@LayoutRes layoutId: Int, screen: DialogScreen) :
    BaseBindingFragment3<T>(layoutId, screen)
