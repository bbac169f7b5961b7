package unnamed

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import fr.melvania.android.ui.components.Toolbar
import javax.inject.Inject

/**
 * A screen of the monthly-payment report: its binding, the report's view model shared by the
 * activity's screens (the entry point fills in the account), and a toolbar whose arrow goes back.
 */
abstract class BaseDetailFragment<T : ViewDataBinding>(
    @LayoutRes layoutId: Int,
    screen: DialogScreen
) : BaseBindingFragment3<T>(layoutId, screen) {

    @Inject
    lateinit var serviceMap: ViewModelProvider.Factory

    val viewModel: ReportViewModel by activityViewModels { serviceMap }

    abstract val toolbar: Toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    /** The toolbar's arrow: goes back, unless a screen ends the report there. */
    open fun onNavigationClick(view: View) {
        findNavController().navigateUp()
    }

    /** Ends the report: its whole graph leaves the back stack. */
    fun closeScreen(view: View) {
        view.findNavController().popBackStack(R.id.navigation_report, true)
    }
}
