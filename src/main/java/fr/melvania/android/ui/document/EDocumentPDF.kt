/*
 * Displays a PDF fetched for the account and reference passed as navigation arguments.
 * onViewCreated subscribes to the service call using handlers built around the view model, which
 * keeps the subscription. When the view model's documents emit bytes, they are written to a temp
 * file in the cache directory, shown in the PDF view and kept in pdfBytes, and the share menu is
 * enabled. onDestroyView marks the activity to finish on restart and deletes the cache directory's
 * entries, including those temp files.
 */
package fr.melvania.android.ui.document

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.ui.AppActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import okhttp3.ResponseBody
import androidx.navigation.fragment.findNavController
import unnamed.AppUtils2 as AppUtils
import unnamed.BaseBindingFragment3
import unnamed.DocumentErrorAction
import unnamed.DocumentMenuClickListener
import unnamed.DocumentPickContract
import unnamed.EBillingContentHandler as DocumentResultAction
import unnamed.DocumentResultCallback
import unnamed.DocumentSubscribeAction
import unnamed.DocumentViewModel
import unnamed.EDocumentPdfArgs
import unnamed.EDocumentPdfBinding
import unnamed.LoadingFinishedAction
import unnamed.PdfViewHelper
import unnamed.loading

class EDocumentPDF : BaseBindingFragment3<EDocumentPdfBinding>(R.layout.e_document_pdf) {

    companion object {
        const val ZERO = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val pdfViewModel: DocumentViewModel by viewModels { viewModelFactory }

    /**
     * Registered in a property initializer, so the registration happens before the fragment is
     * created, which registerForActivityResult requires.
     */
    val activityLauncher = registerForActivityResult(DocumentPickContract(), DocumentResultCallback(this, 6))

    val args: EDocumentPdfArgs by navArgs()

    /**
     * Holds the bytes of the most recently displayed document; it stays null until the first
     * emission.
     */
    var pdfBytes: ByteArray? = null

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as AppActivity).finishOnRestart = true
        // Tries every entry, skipping those that cannot be deleted
        requireContext().cacheDir.listFiles()?.forEach {
            // delete() returns false for a non-empty directory, which is then left in place.
            it.delete()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PdfViewHelper.setUp(binding.pdfView)
        binding.state = args.title

        // Loads the PDF content and keeps the subscription in the view model
        val documentViewModel = pdfViewModel
        val accountId = args.accountId
        val reference = args.reference
        val type = args.type
        // The tracking map is built once here and handed to the result handler.
        val adobeData = trackAdobeData()
        val observable: Observable<ResponseBody> = documentViewModel.documentService
            .eDocumentPDF(accountId, reference)
            .observeOn(AndroidSchedulers.mainThread())
        val onSubscribe: (Disposable) -> Unit = DocumentSubscribeAction(documentViewModel)
        val onResult: (ResponseBody) -> Unit = DocumentResultAction(documentViewModel, type, adobeData)
        val onError: (Throwable) -> Unit = DocumentErrorAction(documentViewModel, type)
        val disposable: Disposable? = observable
            .doOnSubscribe(onSubscribe)
            .doOnComplete(LoadingFinishedAction(documentViewModel, 5))
            .subscribe(onResult, onError)
        if (disposable != null) {
            // The subscription is kept in the view model's disposable holder rather than in the
            // fragment.
            documentViewModel.disposable.add(disposable)
        }

        // What FragmentClickListener's branch for this screen does (its other branches wait on screens
        // that are not built): back.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.toolbar_menu_documents)
        pdfViewModel.documents.observe(viewLifecycleOwner) {
            // Each emission creates a new file with a generated name and the default .tmp suffix;
            // these files are removed only by the cache sweep in onDestroyView.
            val document = File.createTempFile("doc", null, requireContext().cacheDir)
            FileOutputStream(document).apply {
                val bos = BufferedOutputStream(this)
                bos.write(it)
                // Closing the buffered stream flushes it and also closes the underlying
                // FileOutputStream.
                bos.close()
            }
            (binding.pdfView as com.rajat.pdfviewer.PdfRendererView).a(document)
            pdfBytes = it
            // The share item becomes visible and the menu listener is attached only after a
            // document has been shown and pdfBytes has been set.
            binding.toolbarLayout.toolbar.menu.findItem(R.id.share).isVisible = true
            binding.toolbarLayout.toolbar.setOnMenuItemClickListener(DocumentMenuClickListener(this))
        }
        pdfViewModel.loading(requireContext(), viewLifecycleOwner) {
            AppUtils.navigateWithArg(R.id.home, findNavController())
        }
    }

    /**
     * Returns a single-entry map keyed by the adobe_document_key string when the typeEMail
     * argument is present, and an empty map otherwise.
     */
    override fun trackAdobeData(): Map<String, String> {
        val trackingLabel = args.typeEMail
        return if (trackingLabel != null) {
            mapOf(getString(R.string.adobe_document_key) to trackingLabel)
        } else {
            emptyMap()
        }
    }
}
