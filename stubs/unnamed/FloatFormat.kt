// Stand-in for the Compose UI geometry's float formatting under its short name (U): the served Compose runtime does not carry it.
package unnamed

import java.util.Locale

/** The value with one decimal, as the geometry classes print their edges: 1.25f gives "1.3". */
fun Float.U(): String = String.format(Locale.ROOT, "%.1f", this)
