package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * The content of a bottom sheet: inflates its layout as a binding, ties it to the view's lifecycle
 * and hands it to [listener].
 */
class BottomSheetContent(private val layoutId: Int, private val listener: BottomSheetContentListener) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BindingUtils2.inflateBinding<ViewDataBinding>(inflater, layoutId, container, false, null)
        binding.lifecycleOwner = viewLifecycleOwner
        listener.onBindingReady(binding)
        return binding.root
    }
}

/**
 * Hands the content's binding to the bottom sheet that shows it.
 */
class BottomSheetContentListener(private val fragment: BaseBottomSheetFragment<ViewDataBinding>) {
    fun onBindingReady(binding: ViewDataBinding) {
        fragment.onBindingReady(binding)
    }
}
