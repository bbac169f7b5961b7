package unnamed

import android.graphics.Paint

/** Compose's paint over Android's (a shrunk name). */
class ve(@JvmField val a: Paint = Paint(Paint.ANTI_ALIAS_FLAG))
