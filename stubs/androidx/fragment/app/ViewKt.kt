// Stand-in for AndroidX Fragment (fragment-ktx): View.findFragment().
package androidx.fragment.app

import android.view.View

fun <F : Fragment> View.findFragment(): F = FragmentManager.findFragment(this)
