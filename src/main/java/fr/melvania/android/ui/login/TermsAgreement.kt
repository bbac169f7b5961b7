/*
 * Binds the activity-shared document view model, picks the title and tracking from the navigation
 * arguments, and fetches the matching terms when opened from the menu. The selected LiveData
 * delivers Base64 HTML that is decoded and shown in a WebView. Accepting saves the terms through
 * the same service. Errors, back press, toolbar navigation and the cancel button all end in
 * onCancelTerms.
 */
package fr.melvania.android.ui.login

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.DocumentType
import fr.melvania.android.model.Terms
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import unnamed.ActivityTermsBinding
import unnamed.AuthTokenManager
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.DocumentViewModel2
import unnamed.MutableLiveData
import unnamed.TermsAgreementArgs
import unnamed.setOnSafeClickListener

/**
 * Shows a TCU or membership agreement document and records acceptance; from the burger menu it is read-only and
 * closes on cancel, otherwise cancelling exits the authentication flow.
 */
class TermsAgreement : BaseBindingFragment3<ActivityTermsBinding>(R.layout.terms_agreement) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var oAuthTokenHandlerService: AuthTokenManager

    /**
     * Scoped to the activity's store, so the same DocumentViewModel2 is shared with other fragments
     * of that activity.
     */
    val viewModel by activityViewModels<DocumentViewModel2> { viewModelFactory }

    /**
     * Read lazily from the fragment arguments; a missing argument throws on first access.
     */
    val args by navArgs<TermsAgreementArgs>()

    /** Shown by no path of this screen; while null the leave event is not logged. */
    var progressDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout's data binding the same view model that the handlers below update.
        binding!!.viewModel = viewModel

        // Screen title depends on the displayed document
        val titleViewModel = viewModel
        val documentType = args.documentType
        val context = requireContext()
        // Any other document type leaves the existing title untouched.
        when (documentType) {
            DocumentType.TCU -> titleViewModel.titleText.value = context.getString(R.string.terms_title_tcu)
            DocumentType.MEMBERSHIP_AGREEMENT -> titleViewModel.titleText.value = context.getString(R.string.terms_title_otp)
            else -> {}
        }

        // For monitoring CGU page view in tracker
        if (args.documentType == DocumentType.TCU && !args.fromBurgerMenu
        ) {
            trackScreen(BottomSheetType.CGU)
        }

        // Hiding cancel makes the toolbar and back press the only exits for the read-only case.
        if (args.fromBurgerMenu) {
            binding!!.termsCancel.visibility = View.GONE
        }

        binding!!.toolbar.toolbar.setNavigationOnClickListener { onCancelTerms() }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and is
        // not stacked again on recreation.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onCancelTerms()
                }
            })

        // Terms are fetched only when opened from the menu and not loaded yet
        val termsViewModel = viewModel
        val fromBurgerMenu = args.fromBurgerMenu
        val docType = args.documentType
        // Set before the fetch check, so the view model knows the current type even when nothing
        // is loaded.
        termsViewModel.documentType.value = docType
        if (fromBurgerMenu && !termsViewModel.hasPendingDocument(docType)) {
            val disposable = termsViewModel.personalService.terms(true, docType)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { termsViewModel.loadingInProgress() }
                .doOnComplete { termsViewModel.resetLoadingState() }
                .map { terms -> terms.first { it.documentType == docType } }
                .subscribe({ termsViewModel.onTermsLoaded(docType, it) }, { termsViewModel.onAuthError(it) })
            // The subscription is owned by the view model's container, not by this fragment's
            // view.
            termsViewModel.disposable.add(disposable)
        }

        // The fallback is a fresh LiveData holding null, so for other types the observer never
        // renders anything.
        when (args.documentType) {

            DocumentType.TCU -> viewModel.tcuTerms
            DocumentType.MEMBERSHIP_AGREEMENT -> viewModel.membershipTerms
            else -> MutableLiveData<Terms?>(null)
        }.observe(viewLifecycleOwner) {

            it?.let {
                // Terms content arrives as Base64 of UTF-8 HTML; a malformed value makes decode
                // throw inside the observer.
                val data: ByteArray = Base64.decode(it.content, Base64.DEFAULT)
                val content = String(data, Charsets.UTF_8)
                binding!!.apply {

                    termsWebview.apply {
                        webViewClient = WebViewClient()
                        webChromeClient = WebChromeClient()
                        // History and cache are wiped and caching disabled, so every emission
                        // renders only the newly delivered HTML.
                        clearHistory()
                        clearCache(true)
                        settings.javaScriptEnabled = false
                        settings.domStorageEnabled = true
                        settings.cacheMode = WebSettings.LOAD_NO_CACHE

                        if (args.documentType == DocumentType.TCU) {
                            // Text zoom is a percentage, so TCU text is drawn at half its default
                            // size.
                            settings.textZoom = 50
                        }

                        // With a null base URL and no history URL, the HTML is loaded straight
                        // from the decoded string.
                        loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                    }
                }
            }
        }

        binding!!.btLoginTermsAgreementOk.setOnSafeClickListener {
            val documentViewModel = viewModel
            val acceptedType = args.documentType
            // Only the document type is sent; the saved Terms carries no content.
            val disposable = documentViewModel.personalService.saveTerms(Terms(documentType = acceptedType))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissProgress() }
                .doOnSubscribe { documentViewModel.loadingInProgress() }
                .doOnComplete { documentViewModel.resetLoadingState() }
                .subscribe({ documentViewModel.onTermsSaved(acceptedType, this) }, { documentViewModel.onAuthError(it) })
            documentViewModel.disposable.add(disposable)
        }

        binding!!.btLoginTermsAgreementCancel.setOnSafeClickListener {
            onCancelTerms()
        }

        // The non-null assertion throws if the error LiveData ever holds null; only a true value
        // triggers the reset.
        viewModel.error.observe(viewLifecycleOwner) { it ->

            if (it!!) {
                dismissProgress()
                viewModel.resetLoadingState()
                // Only the menu case leaves the screen on error; in the login flow the user stays
                // on the document.
                if (args.fromBurgerMenu) {
                    onCancelTerms()
                }
            }
        }
    }

    /**
     * Safe to call repeatedly: it does nothing once the field is null.
     */
    fun dismissProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * From the menu it only calls the navigation controller; otherwise it reports
     * TERMS_NOT_ACCEPTED to the token manager, ending the authentication flow.
     */
    fun onCancelTerms() {
        if (args.fromBurgerMenu) findNavController().r()
        else {
            oAuthTokenHandlerService.notifyExit(AuthTokenManager.ExitReason.TERMS_NOT_ACCEPTED)
            progressDialog?.let { trackingService.trackScreenView(BottomSheetType.LEAVECGU) }
        }
    }
}
