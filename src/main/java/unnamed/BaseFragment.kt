package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * A block of a screen: injected when attached, its layout inflated into a binding that lives only
 * as long as its view.
 */
abstract class BaseFragment<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : InjectableFragment() {

    var _binding: T? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BindingUtils2.inflateBinding(inflater, layoutId, container, false, null)
        _binding!!.lifecycleOwner = viewLifecycleOwner
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
