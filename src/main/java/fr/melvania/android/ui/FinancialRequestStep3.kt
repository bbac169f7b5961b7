/*
 * Third step of the financing request, showing a loan simulation for the account from the
 * navigation arguments. After tracking the screen, it observes the view model's
 * monthlyAmountInput. For each non-null value, it requests a monthly simulation for the selected
 * account and posts loading, success or error states to simulationResultDataLiveData. Only the
 * latest request is kept running. Loan authorization is checked once the view is set up. onCancel
 * goes on to step four without further validation.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.AppUtils2 as AppUtils
import unnamed.BaseBindingFragment2 as BaseBindingFragment
import unnamed.FinancialError
import unnamed.FinancialRequestStep4Direction
import unnamed.Logger
import unnamed.ResultData as Result
import unnamed.ResultData
import unnamed.SimulationBindingBase
import unnamed.FinancialRequestValidationArgs as Step3Args
import unnamed.TrackingScreen
import unnamed.checkLoanAuthorization
import unnamed.navigate

class FinancialRequestStep3 : BaseBindingFragment<SimulationBindingBase>(R.layout.fragment_financial_request_step3) {

    private val accountArgs: Step3Args by navArgs()

    /**
     * This holds the subscription of the most recent simulation request. It is disposed before a
     * new request starts, so an older answer cannot overwrite a newer one.
     */
    private var pendingSimulationRequest: Disposable? = null

    override fun onCancel() {
        accountOverview?.let { account ->
            navigate(findNavController(), FinancialRequestStep4Direction(account))
        }
    }

    override fun setUpViews() {
        AppUtils.navigateWithArg(2131427498, findNavController())
    }

    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        accountOverview = accountArgs.account
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        val trackingMap = viewModel?.amount?.let { mapOf(getString(R.string.ANA_LOAN_REQUEST_AMOUNT_INPUT) to it) } ?: emptyMap()
        trackScreen(TrackingScreen.FUNDINGSIMULATION, trackingMap)
        getToolbar().setNavigationOnClickListener { setUpViews() }
        viewModel?.run {
            monthlyAmountInput?.run {
                // The input is turned into an Int and used as the duration. For example, an input
                // of 24 with amount "5000" calls monthly(accountId, 5000, 24).
                map { it?.toInt() }.observe(viewLifecycleOwner, Observer {
                    it?.let { duration ->
                        viewModel?.run {
                            accountLiveData.value?.let {
                                Logger.log("Loading financial request fetchMonthlySimulationResults for account : ${it.accountId}")
                                pendingSimulationRequest?.dispose()
                                // The subscription is added to the view model's disposable and
                                // also kept in pendingSimulationRequest. amount must be non-null
                                // and hold an integer here, or the call throws before any request
                                // is sent.
                                disposable.add(
                                        service.monthly(it.accountId, Integer.parseInt(amount!!), duration)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doOnSubscribe { simulationResultDataLiveData.postValue(Result.StartLoading()) }
                                                .doOnComplete { simulationResultDataLiveData.postValue(Result.FinishLoading()) }
                                                .doOnError { handleError(it) }
                                                .subscribe({
                                                    // Success is posted even when the response carries
                                                    // an error. The error field then decides between
                                                    // showing the results and calling handleError.
                                                    simulationResultDataLiveData.postValue(ResultData.Success(it))
                                                    if (it.error == null) getSimulationResults(it) else handleError(FinancialError(it.error))
                                                }, { err -> Logger.log("Error ${err.message}") }).also { pendingSimulationRequest = it }
                                )
                            }
                        }
                    }
                })
            }
        }

        viewModel?.checkLoanAuthorization(requireContext(), viewLifecycleOwner, null)

    }

    companion object {
        const val INITIAL_STEP = 0
    }
}
