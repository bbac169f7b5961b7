// Stand-in for AndroidX Navigation (navigation-runtime-ktx): Activity.findNavController(viewId).
package androidx.navigation

import android.app.Activity

fun Activity.findNavController(viewId: Int): NavController = Navigation.findNavController(this, viewId)
