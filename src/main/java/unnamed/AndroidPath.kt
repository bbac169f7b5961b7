package unnamed

import android.graphics.Path

/** Compose's path over Android's. */
class AndroidPath(@JvmField val internalPath: Path = Path()) : ComposePath
