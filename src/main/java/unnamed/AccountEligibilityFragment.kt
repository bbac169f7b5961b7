/*
 * Fragment that reads an account id and account type from its arguments, asks the online payment
 * service of an activity-scoped RevolvingPaymentsViewModel whether that account is eligible once
 * the view exists, and binds the result to the layout. The request runs on an IO thread and the
 * result is handled on the main thread. The account type decides which payment button is shown and
 * which click listener it gets. handleEligibility either navigates onward or shows a warning
 * dialog. onCreate must set accountId and viewModel before onViewCreated uses them.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import fr.melvania.android.model.ButtonType
import fr.melvania.android.model.Eligibility
import fr.melvania.android.model.SimpleAccountType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import javax.inject.Inject

class AccountEligibilityFragment :
    BaseFragment<AccountEligibilityBinding>(R.layout.fragment_account_eligibility) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appFeatureProvider: AppFeatureProvider
    /**
     * Throws once the view is gone, so code that can run late checks _binding first.
     */
    private val binding get() = _binding!!

    var viewModel: RevolvingPaymentsViewModel? = null
    lateinit var accountId: String
    var accountType: SimpleAccountType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing account id throws here. With no arguments at all, viewModel stays null and
            // onViewCreated does nothing.
            accountId = it.getString("arg_account_id")!!
            val serializable: Serializable? = BundleUtils.getSerializableCompat(it, "arg_account_type")
            // A missing value or one of another type leaves accountType null, which later selects
            // ButtonType.UNKNOWN.
            accountType = serializable as? SimpleAccountType
            // Scoped to the activity, so other fragments of the same activity get this same
            // instance.
            viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RevolvingPaymentsViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        viewModel?.let { model ->
            val onEligibility: (Eligibility) -> Unit = onEligibility@{
                // The result can arrive after the view is destroyed, and returning here avoids the
                // throwing binding getter.
                if (_binding == null) return@onEligibility
                binding.eligibility = it
                when (accountType) {
                    SimpleAccountType.PP -> {
                        binding.buttonType = ButtonType.BASIC
                        binding.btBasicOnlinePayment.setOnSafeClickListener(EligibilityClickListener(this, it, navController))
                    }
                    SimpleAccountType.CR -> {
                        binding.buttonType = ButtonType.ROUND
                        binding.btRoundOnlinePayment.setOnSafeClickListener(RoundEligibilityClickListener(this, it, navController))
                    }
                    else -> binding.buttonType = ButtonType.UNKNOWN
                }
            }
            val disposable = model.onlinePaymentService.eligibility(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EligibilityResultHandler2(model, onEligibility), EligibilityErrorHandler)
            // The subscription goes into the view model's container rather than being tied to this
            // fragment's view.
            model.disposable.add(disposable)
        }
    }

    fun handleEligibility(result: Eligibility, navController: androidx.navigation.d) {
        if (result.eligible) {
            AppUtils2.navigateWithArg(R.id.to_he_1301_pos, navController)
        } else {
            // An ineligible result with no warning does nothing.
            result.warning?.let {
                WarningBottomDialog(
                    WarningBottomDialog.WarningDialogParams().apply {
                        applyWarning(it, requireContext().getString(R.string.modal_revolving_blocked_title), R.string.modal_revolving_blocked_content, featureProviders = appFeatureProvider)
                    }
                ).show(parentFragmentManager, WarningBottomDialog::class.java.simpleName)
            }
        }
    }
}
