package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import javax.inject.Inject

/**
 * A screen of the app: injected when attached, its layout inflated into a binding that follows the
 * view's lifecycle, and its analytics screen, when it has one, tracked each time it shows.
 */
abstract class BaseBindingFragment3<T : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
    screen: DialogScreen? = null
) : InjectableFragment(), TrackingHost {

    @Inject
    override lateinit var trackingService: AnalyticsTracker

    /** The analytics screen tracked each time this shows; a screen may set it once it knows its arguments. */
    var bottomSheetType: DialogScreen? = screen

    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BindingUtils2.inflateBinding(inflater, layoutId, container, false, null)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** Called once the view is created, with its binding. */
    open fun onBindingReady(binding: T) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady(binding)
    }

    override fun onResume() {
        super.onResume()
        bottomSheetType?.let { trackScreen(it) }
    }

    /** A toolbar menu item: the close item goes back, an item named as a destination of the graph shows it. */
    fun onMenuItemClicked(item: MenuItem): Boolean = BottomNavigationListener(findNavController()).onMenuItemClick(item)

    override fun trackCSData(): Map<String, String> = emptyMap()

    override fun trackAdobeData(): Map<String, String> = emptyMap()
}
