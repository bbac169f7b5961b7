package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import fr.melvania.android.ui.advantage.detail.AdvantageOfferCoupon
import java.io.File

/**
 * The coupon's menu: its PDF item writes the coupon image to a PDF in the app's cache and offers
 * it to the apps that view PDFs.
 */
class MenuItemClickListener(
    private val fragment: AdvantageOfferCoupon,
    private val bitmap: Bitmap?,
    private val toolbar: Toolbar
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.coupon_item_pdf || bitmap == null) return false
        val file = File(toolbar.context.cacheDir, "coupon.pdf")
        file.outputStream().use { AdvantageOfferCoupon.writePdf(it, bitmap) }
        fragment.openPdf(Uri.fromFile(file))
        return true
    }
}
