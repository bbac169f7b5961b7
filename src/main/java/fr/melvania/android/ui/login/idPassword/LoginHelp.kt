/*
 * Shows a help screen whose title depends on the help type passed as a navigation argument. The
 * help type and its title are written into a view model shared at activity scope, and the layout
 * reads them through the binding. The injected factory must be set before that view model is first
 * used. The bottom toolbar gets a menu with its secondary item shown, menu clicks go to an
 * adapter, and the reset button and alert card get click handlers.
 */
package fr.melvania.android.ui.login.idPassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.LoginHelpType
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import unnamed.LoginHelpBinding
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.ClickActionListener
import unnamed.ContextBoundHelper
import unnamed.LoginHelpArgs
import unnamed.MultiListenerAdapter
import unnamed.openUrl
import unnamed.setOnSafeClickListener

class LoginHelp : BaseBindingFragment3<LoginHelpBinding>(R.layout.fragment_login_help, BottomSheetType.ICMLOST) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is scoped to the activity, so other fragments in the same activity share this instance
     * and its values. The lambda reads the factory only on first access.
     */
    private val viewModel: ContextBoundHelper by activityViewModels {
        viewModelFactory
    }

    private val navArgs: LoginHelpArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind the viewModel
        binding.viewModel = viewModel

        //get the passed arg
        val args = navArgs.helpType

        // Stored before the title is set, so the shared view model holds the requested type
        // alongside its title.
        viewModel.selectedType.value = args

        // Set fragment title depending on type requested

        // get context from viewmodel to get string resource
        val context= viewModel.context
        // Each of the three named types gets its own title. Any other type falls back to the same
        // title as LOST_ID_CODE.
        when(args){
            LoginHelpType.LOST_ID_CODE -> viewModel.title.value = context.getString(R.string.icmlost_problem_identifiant)
            LoginHelpType.LOST_CODE -> viewModel.title.value = context.getString(R.string.icmlost_forgot_password)
            LoginHelpType.FORGET_ME -> viewModel.title.value = context.getString(R.string.icmlost_forgot_card)
            else -> viewModel.title.value = context.getString(R.string.icmlost_problem_identifiant)

        }

        binding.bottomBar.toolbar.inflateMenu(R.menu.bottom_bar_menu_screen_security)
        val menu = binding.bottomBar.toolbar.menu
        val menuItemSecondary = menu.findItem(R.id.menu_secondary_item)
        // This depends on the inflated menu containing menu_secondary_item.
        menuItemSecondary.isVisible = true


        // Menu item clicks are handled by an adapter that holds this fragment.
        binding.bottomBar.toolbar.setOnMenuItemClickListener(MultiListenerAdapter(this))


        binding.btResetSecretCode.setOnSafeClickListener {
            // Opens an external web page through the view's context instead of navigating inside
            // the app.
            view.context.openUrl("https://www.consumer-credit.example/fr/perte-mdp?cid=newapp")
        }

        binding.alertCard.setOnClickListener(ClickActionListener(view, 5))
    }

    companion object {
        const val PLACEHOLDER = 0
    }
}
