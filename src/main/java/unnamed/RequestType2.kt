/*
 * Request kinds, each exposing a fixed description string through Describable.
 */
package unnamed

enum class RequestType2(override val description: String) :
    Describable {

    FUNDING(description = "Demande de financement")
}
