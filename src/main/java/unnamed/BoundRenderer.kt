package unnamed

import android.view.View

/** The composition context bound to this view under the tag that [WindowRecomposerUnsetJob] clears. */
fun View.getBoundRenderer(): Any? = getTag(2131427723)
