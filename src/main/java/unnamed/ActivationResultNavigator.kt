/*
 * Wraps an activation URL in an ActivationResult and hands it to navigateWithResult under the
 * ACTIVATION_RESULT key.
 */
package unnamed

class ActivationResultNavigator(
  val navController: androidx.navigation.d
) : (String) -> Any {

  override fun invoke(activationUrl: String) =
    navController.navigateWithResult("ACTIVATION_RESULT", ActivationResult(activationUrl))
}
