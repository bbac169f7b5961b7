package unnamed

import fr.melvania.android.model.PersonalLoan
import fr.melvania.android.ui.UpdateVatCardSplashScreen
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The bank's card page came back with its return code: the update is validated with the bank, which
 * opens the success screen, or the failure screen when the bank refuses it or no code came back.
 */
class VatCardUpdateHandler(
    private val screen: UpdateVatCardSplashScreen,
    private val personalLoan: PersonalLoan?
) : (String?) -> Unit {
    override fun invoke(returnCode: String?) {
        val navController = screen.navController
        val failure = R.id.action_updateVatCardSplashScreen_to_updateVatCardFailure
        if (returnCode == null || personalLoan == null) {
            navController.navigate(failure)
            return
        }
        val viewModel = screen.vatCardViewModel
        viewModel.disposable.add(
            viewModel.repository.validateUpdateVatCard(personalLoan.accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    navController.navigate(
                        if (response.isSuccessful) R.id.action_updateVatCardSplashScreen_to_updateVatCardSuccess else failure
                    )
                }, { navController.navigate(failure) })
        )
    }
}
