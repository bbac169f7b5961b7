package unnamed

import java.util.Date

/** When a cache entry expires; a null date never expires. */
open class Expiry(@JvmField val date: Date?)
