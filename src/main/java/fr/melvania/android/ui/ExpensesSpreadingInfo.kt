/*
 * Presents information about the expenses spreading program, with a tappable link at the end of
 * its description and a confirm button that leads to account aggregation. onCreate gets an
 * ExpensesViewModel for the account in the navigation arguments. onViewCreated starts loading a
 * document through SettingsViewModel2 and stores its bytes in pdfBytes as they arrive. The back
 * button leaves the whole presentation flow. resultLauncher registers a document-creation contract
 * whose result goes to CallbackAdapter3.
 */
package fr.melvania.android.ui

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.EligibilityWarningType
import javax.inject.Inject
import unnamed.AccountViewModelFactory
import unnamed.BaseBindingFragment3 as BaseBindingFragment
import unnamed.CallbackAdapter3
import unnamed.ExpensesSpreadingInfoArgs
import unnamed.ExpensesSpreadingInfoBinding
import unnamed.ExpensesSpreadingScreen
import unnamed.ActionExpensesSpreadingInfoToAccountsAggregation
import unnamed.NavigationClickListener2
import unnamed.CreateDocumentContract
import unnamed.SettingsViewModel2
import unnamed.SpreadingInfoLinkSpan
import unnamed.ExpensesViewModel
import unnamed.navigateSafely
import unnamed.setOnSafeClickListener

/**
 * [Fragment] to display an informative page about the expenses spreading program.
 */
class ExpensesSpreadingInfo : BaseBindingFragment<ExpensesSpreadingInfoBinding>(
    R.layout.expenses_spreading_info,
    ExpensesSpreadingScreen.EXPENSES_SPREADING_INFO,
) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var ownerFactory: AccountViewModelFactory.Owner

    /**
     * Null until the live data observed in onViewCreated first emits, then holds the latest value
     * it delivered.
     */
    @JvmField
    var pdfBytes: ByteArray? = null

    private val spreadingViewModel by activityViewModels<SettingsViewModel2> { viewModelFactory }
    private val accountViewModel by navArgs<ExpensesSpreadingInfoArgs>()
    private val navController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val accountId = accountViewModel.account.accountId
        val owner = ownerFactory.create(accountId)
        // The returned instance is not kept. The call only makes sure the model exists in the
        // owner's store.
        ViewModelProvider(owner, viewModelFactory)[ExpensesViewModel::class]
    }

    override fun onResume() {
        super.onResume()
        // Registered against viewLifecycleOwner, so the dispatcher drops the callback when this
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Inclusive pop: back leaves the whole spreading flow, this screen with it.
                    navController.popBackStack(R.id.ce_mobile_presentation_flow, true)
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only starts the load. The result reaches this fragment through the observer on
        // cpayEverywhereLiveData.
        spreadingViewModel.loadCpayEverywhere()

        // The link part of the text starts at a fixed offset
        val text = getString(R.string.expenses_spreading_info_text)
        val builder = SpannableString(text)
        // Both spans cover the text from offset 52 to its end, so the string must be at least 52
        // characters long or setSpan throws.
        builder.setSpan(SpreadingInfoLinkSpan(this), 52, builder.length, 0)
        builder.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.greyScale7)),
            52,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable span.
        binding.spreadExpensesDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.spreadExpensesDescription.text = builder
        // Hides the highlight that the link movement method draws on the tapped span.
        binding.spreadExpensesDescription.highlightColor = Color.TRANSPARENT

        spreadingViewModel.cpayEverywhereLiveData.observe(viewLifecycleOwner) {
            pdfBytes = it
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(NavigationClickListener2(this, 2))

        binding.spreadExpensesConfirm.setOnSafeClickListener {
            navController.navigateSafely(
                ActionExpensesSpreadingInfoToAccountsAggregation(
                    accountViewModel.account,
                    EligibilityWarningType.SPREADING_EXPENSES_NOT_ENROLLED
                )
            )
        }
    }

    /**
     * Initialized as a property so that registration happens while the fragment is being created,
     * as the Activity Result API requires.
     */
    internal val resultLauncher = registerForActivityResult(CreateDocumentContract(), CallbackAdapter3(this))

    companion object {
        const val ACTION_ID = 0
    }
}
