package unnamed

import android.graphics.Paint

/** Compose's paint over Android's. */
class AndroidPaint(@JvmField val internalPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG))
