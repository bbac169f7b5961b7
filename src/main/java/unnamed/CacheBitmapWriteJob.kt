/*
 * Writes one page bitmap into the cache manager's directory as a JPEG at quality 75, named by its
 * page index, replacing any earlier file.
 */
package unnamed

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream

class CacheBitmapWriteJob(private val manager: CacheManager, private val pageIndex: Int, private val bitmap: Bitmap) {

    fun writeBitmap() {
        val file = File(manager.cacheDir, pageIndex.toString())
        FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, it)
        }
    }

}
