/*
 * Base dialog fragment that inflates a data-binding layout by id, ties the binding to the view
 * lifecycle and drops it when the view is destroyed. StringUtils3.inject(this) runs in onAttach
 * before super unless injectOnAttach is true, and the injected DispatchingAndroidInjector is
 * exposed through HasAndroidInjector. Every instance uses the bottom sheet dialog style and cannot
 * be cancelled.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

open class BaseBindingDialogFragment<T : ViewDataBinding>(
        val layoutId: Int,
        val injectOnAttach: Boolean = false,
) : DialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    final override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window gives
     * null.
     */
    var binding: T? = null


    final override fun onAttach(context: Context) {
        if (!injectOnAttach) {
            StringUtils3.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog)
        isCancelable = false
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The cast is unchecked, so layoutId must name a layout whose binding class is T, or a
        // later use of binding fails.
        binding = BindingUtils2.inflate(inflater, layoutId, container, false, null) as T?

        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
