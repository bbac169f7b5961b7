package unnamed

import android.graphics.pdf.PdfRenderer

/** A PDF document's renderer while it is open (null once closed); its pages are rendered under this object's lock. */
class BitmapCache(@JvmField var renderer: PdfRenderer?)
