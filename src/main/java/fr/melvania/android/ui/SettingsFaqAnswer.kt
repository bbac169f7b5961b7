/*
 * Shows one FAQ answer, taken from the navigation arguments, inside a WebView. The document title
 * is shown first, then the answer is fetched on an io thread. Results are posted to
 * answerVariations, and updateHtml runs when the stream completes. latestAnswerHtml then drives
 * the WebView. A help button opens a warning bottom sheet, and NavigationEventBinder handles
 * navigating away.
 */
package fr.melvania.android.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebChromeClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.FaqViewModel2
import unnamed.NavigateUpClickListener
import unnamed.ErrorStateBinder as NavigationEventBinder
import unnamed.NavigationHelper
import unnamed.PaymentWebviewBinding
import unnamed.SettingsFaqAnswerArgs
import unnamed.TrackingScreen
import unnamed.WarningBottomDialog
import androidx.navigation.ActionOnlyNavDirections
import unnamed.setOnSafeClickListener

class SettingsFaqAnswer @Inject constructor() :
    BaseBindingFragment3<PaymentWebviewBinding>(2131624410) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<FaqViewModel2> { viewModelFactory }

    private val args by navArgs<SettingsFaqAnswerArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            setModel(this@SettingsFaqAnswer.viewModel)
            val faqDocument = args.document
            viewModel.faqDocument = faqDocument
            // The title stands in as content until the fetched answer replaces it.
            viewModel.answerHtml.value = faqDocument.title
            // The session id is sent as the customer number. The elvis branch runs loadingFailure
            // when the session id is null, and also when faqService is null, because the null-safe
            // chain then makes the let block yield null.
            viewModel.appPreferences.genesysSessionId?.let { customerNumber ->
                viewModel.faqService?.getFaqAnswer(customerNumber, faqDocument.id)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(Schedulers.io())
                    ?.doOnSubscribe({ viewModel.answerHtml.value = "Loading..." })
                    ?.doOnComplete { viewModel.updateHtml() }
                    ?.subscribe(
                        { viewModel.answerVariations.postValue(it.variations) },
                        { viewModel.loadingFailure() }
                    )
                    ?.let(viewModel.disposable::add)
            } ?: viewModel.loadingFailure()

            val navController = findNavController()
            header.toolbar.setNavigationOnClickListener(NavigateUpClickListener(navController, 1))

            // Every new HTML string sets up the WebView again and clears its history and cache, so
            // no earlier answer is left to navigate back to.
            viewModel.latestAnswerHtml.observe(viewLifecycleOwner, Observer {
                binding!!.webView.apply {
                    webChromeClient = WebChromeClient()
                    webViewClient =  FaqAnswerWebViewClient(this@SettingsFaqAnswer)
                    clearHistory()
                    clearCache(true)
                    settings.javaScriptEnabled = false
                    settings.domStorageEnabled = true
                    // The background is transparent so the screen behind the page shows through.
                    setBackgroundColor(Color.TRANSPARENT)
                    // Base64 with an explicit UTF-8 charset stops loadData from misreading
                    // characters such as '#', '%' or non-ASCII text.
                    loadData(Base64.encodeToString(it!!.toByteArray(Charsets.UTF_8), Base64.DEFAULT), "text/html; charset=utf-8", "base64")
                }
            })

            // Opens the warning sheet, tagged with its class name and tracked as FAQ_HELP.
            button.setOnSafeClickListener {
                val dialogParams = WarningBottomDialog.WarningDialogParams()
                dialogParams.configureDialog(
                    titleResId = 2132083347,
                    primaryButtonResId = 2132084858
                )
                dialogParams.subtitleResId = 2132083346
                dialogParams.setMessageRes(2132083344)
                dialogParams.setScreen(TrackingScreen.FAQ_HELP)
                val dialog = WarningBottomDialog(dialogParams)
                dialog.show(parentFragmentManager, WarningBottomDialog::class.java.simpleName)
            }

            // On the binder's signal, navigate with the fixed action id.
            NavigationEventBinder.bind(this@SettingsFaqAnswer.viewModel, requireContext(), viewLifecycleOwner) {
                NavigationHelper.navigate(
                    navController,
                    ActionOnlyNavDirections(2131427591)
                )
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
