package unnamed

import java.util.Locale

/**
 * Amounts as the screens show them, in euros with French grouping: 1234.5 gives "1 234,50 €".
 */
object AnimatedValueFactory {
    @JvmStatic
    fun createAnimatedValue(amount: Double?): String? = amount?.let { String.format(Locale.FRANCE, "%,.2f €", it) }
}
