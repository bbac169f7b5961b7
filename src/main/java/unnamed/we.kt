package unnamed

import android.graphics.Path

/** Compose's path over Android's (a shrunk name). */
class we(@JvmField val a: Path = Path()) : vq4
