package unnamed

import java.io.Serializable

/**
 * The wallet card activation's result: the activation URL that the activation step hands back.
 */
data class ActivationResult(val activationUrl: String) : Serializable
