package unnamed

import android.content.Context
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * A screen without a view of its own that routes on: injected when attached; the system back goes
 * through [onNavigateBack].
 */
abstract class BaseNavigationFragment : Fragment(), HasAndroidInjector {
    @JvmField
    var a_5: DispatchingAndroidInjector<Any>? = null

    override fun androidInjector(): AndroidInjector<Any> = a_5!!

    override fun onAttach(context: Context) {
        StringUtils3.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) { onNavigateBack(findNavController()) }
    }

    open fun onNavigateBack(navController: NavController) {
        navController.popBackStack()
    }
}
