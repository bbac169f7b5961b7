package unnamed

/**
 * What the node of a card's EMV application produces (ApplicationList.buildNameMap): the
 * application and the ways it can be activated, as DigitalCard reads them.
 */
class ApplicationEntry(
    val application: Application,
    private val methods: List<EmvActivationMethodFormatter>?
) : ApplicationData() {

    /** Null when the wallet gave no activation method for the application. */
    fun activationMethods(): List<EmvActivationMethodFormatter>? = methods

    class Application(val id: String)
}
