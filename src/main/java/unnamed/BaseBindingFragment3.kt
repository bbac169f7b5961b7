package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import javax.inject.Inject

/**
 * A screen of the app: injected when attached, its layout inflated into a binding that follows the
 * view's lifecycle, and its analytics screen, when it has one, tracked each time it shows.
 */
abstract class BaseBindingFragment3<T : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
    private val screen: DialogScreen? = null
) : InjectableFragment(), TrackingHost {

    @Inject
    override lateinit var trackingService: AnalyticsTracker

    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BindingUtils2.inflateBinding(inflater, layoutId, container, false, null)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        screen?.let { trackScreen(it) }
    }

    override fun trackCSData(): Map<String, String> = emptyMap()

    override fun trackAdobeData(): Map<String, String> = emptyMap()
}
