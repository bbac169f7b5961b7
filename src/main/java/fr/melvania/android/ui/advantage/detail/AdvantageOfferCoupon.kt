/*
 * Shows an offer's coupon in a tracked dialog. The coupon string comes from navigation arguments,
 * and the part after its first comma is base64-decoded into a bitmap. That bitmap is both
 * displayed and handed to the toolbar menu listener. writePdf renders a bitmap onto one page sized
 * to it, and openPdf offers a PDF URI to viewer apps through a chooser. The hosting AppActivity's
 * finishOnRestart is held false while the view exists and restored in onDestroyView.
 */
package fr.melvania.android.ui.advantage.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import fr.melvania.android.R
import fr.melvania.android.ui.AppActivity
import java.io.OutputStream
import unnamed.AdvantageOfferCouponArgs
import unnamed.AdvantageOfferCouponBinding
import unnamed.BottomSheetType
import unnamed.MenuItemClickListener
import unnamed.NavigateClickListener
import unnamed.ShowListener
import unnamed.TrackedDialogFragment
import unnamed.buildAdobeData

class AdvantageOfferCoupon :
    TrackedDialogFragment<AdvantageOfferCouponBinding>(R.layout.advantage_offer_coupon, BottomSheetType.ADVANTAGE_COUPON_COUPON_SHOWING) {

    companion object {
        /**
         * Passed to Base64.decode; 0 is Base64.DEFAULT, the standard alphabet.
         */
        private const val DEFAULT_FLAG = 0

        @JvmStatic
        fun writePdf(stream: OutputStream, bitmap: Bitmap) {
            val document = PdfDocument()
            // The page matches the bitmap's pixel size, so drawing at 0,0 fills it exactly.
            val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
            val page = document.startPage(pageInfo)
            val canvas = page.canvas
            canvas.drawBitmap(bitmap, 0F, 0F, null)
            document.finishPage(page)
            // writeTo must follow finishPage; close releases the document but leaves the caller's
            // stream open.
            document.writeTo(stream)
            document.close()
        }
    }

    /**
     * Holds the navigation arguments: offer, encoded coupon and universe.
     */
    val viewModel by navArgs<AdvantageOfferCouponArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bind the offer
        val navigator = findNavController()
        binding!!.offer = viewModel.offer

        // Set up the ShowListener
        dialog?.setOnShowListener(ShowListener())

        // Create the bitmap image
        val coupon = viewModel.coupon.substring(viewModel.coupon.indexOf(",") + 1)
        // With no comma, indexOf gives -1, so the substring starts at 0 and the whole string is
        // decoded.
        val imageBytes = Base64.decode(coupon, DEFAULT_FLAG)
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

        // Set up the toolbar for the fragment
        val toolbar = binding!!.toolbarLayout.toolbar
        toolbar.setNavigationOnClickListener(NavigateClickListener(navigator, 2))
        toolbar.inflateMenu(R.menu.coupon_item)
        toolbar.menu.findItem(R.id.coupon_item_pdf).isVisible = true
        // The menu listener gets the same bitmap that is displayed, so an export uses that image.
        toolbar.setOnMenuItemClickListener(MenuItemClickListener(this, bitmap, toolbar))

        // Set up the image views
        Glide.with(this).load(viewModel.offer.picture?.url).into(binding!!.pictureView)
        Glide.with(this).load(viewModel.offer.brand?.logo?.url).into(binding!!.logoView)
        binding!!.couponView.setImageBitmap(bitmap)
        (requireActivity() as? AppActivity)?.finishOnRestart = false
    }

    override fun trackAdobeData(): Map<String, String> {
        return buildAdobeData(requireContext(), viewModel.offer, viewModel.universe)
    }

    /**
     * Read permission is granted on both the view intent and the chooser so the picked app can
     * open the URI.
     */
    fun openPdf(uri: Uri) {
        // Create the view intent
        val pdfIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        val chooser = Intent.createChooser(pdfIntent, getString(R.string.share)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // The success toast appears before startActivity, so if no activity is found it is
        // followed by the failure toast.
        try {
            // Show toast for user feedback
            Toast.makeText(context, R.string.export_succeed, Toast.LENGTH_SHORT).show()
            startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            // Show toast in case of errors
            Toast.makeText(context, R.string.export_failed, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * finishOnRestart is false only while this view exists. It is set back to true before the
     * view is destroyed.
     */
    override fun onDestroyView() {
        (requireActivity() as? AppActivity)?.finishOnRestart = true
        super.onDestroyView()
    }
}
