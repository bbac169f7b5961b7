package unnamed

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer

/** A PDF document's renderer while it is open (null once closed); its pages are rendered under this object's lock. */
class BitmapCache(@JvmField var renderer: PdfRenderer?) {
    private val pages = HashMap<Int, Bitmap>()

    /** The document's number of pages; none once closed. */
    fun count(): Int = renderer?.pageCount ?: 0

    /** A page rendered before, or null. */
    @Synchronized
    fun get(position: Int): Bitmap? = pages[position]

    @Synchronized
    fun put(position: Int, bitmap: Bitmap) {
        pages[position] = bitmap
    }
}
