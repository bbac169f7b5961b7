package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A plain fragment whose layout is inflated into a binding; the binding is null outside the view's
 * lifetime.
 */
abstract class BaseFragment2<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {

    var binding: T? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BindingUtils2.inflateBinding(inflater, layoutId, container, false, null)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
