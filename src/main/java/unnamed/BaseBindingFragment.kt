/*
 * Base bottom sheet fragment that inflates layoutId into a data binding of type T, ties it to the
 * view lifecycle and clears it again in onDestroyView. It also serves as the Dagger injector host
 * and calls StringUtils3.inject(this) in onAttach unless injectOnAttach is true.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

open class BaseBindingFragment<T : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
    private val injectOnAttach: Boolean = false) : BottomSheetDialogFragment(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * This is non-null only between onCreateView and onDestroyView, so subclasses must not read it
     * outside that span.
     */
    var binding: T? = null

    constructor(layoutId: Int) : this(layoutId, false)

    final override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    final override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before any later
        // lifecycle callback.
        if (!injectOnAttach) {
            StringUtils3.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BindingUtils2.inflateBinding<T>(inflater, layoutId, container, false, null)
        this.binding = binding
        binding!!.lifecycleOwner = viewLifecycleOwner
        return this.binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the old view be released while the fragment itself stays
        // alive.
        binding = null
    }
}
