package unnamed

internal class AdvantageVisibilityHandler(
    private val activity : androidx.appcompat.app.e,
    private val callback : Function0<Unit>
) : (List<Any?>) -> Unit {
    override fun invoke(p1: List<Any?>) {
        // Needs a list of at least four entries; null flags count as false.
        val flags = p1
        // Indices 0 and 2 decide advantage, while 1 and 3 decide aid.
        val advantageAvailable = flags[0] == true || flags[2] == true
        val aidAvailable = flags[1] == true || flags[3] == true
        activity.showAdvantageNotificationFragment(callback, advantageAvailable, aidAvailable)
    }
}
