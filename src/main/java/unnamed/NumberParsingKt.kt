package unnamed

import java.text.NumberFormat
import java.text.ParseException

/** The number that this text shows in the default locale (spaces between digit groups allowed), or null. */
fun String.parseNumber(): Number? = try {
    NumberFormat.getInstance().parse(replace(" ", "").replace("\u00a0", ""))
} catch (e: ParseException) {
    null
}
