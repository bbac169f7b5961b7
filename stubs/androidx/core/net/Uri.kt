// Stand-in for AndroidX Core KTX's Uri helpers.
package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
