/*
 * Navigation directions to the global PIN-by-app workflow. They carry partialJavelNumber as a
 * string argument and compare equal by that field alone.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

class PinByAppWorkflowAction(
  val partialJavelNumber: String
) : NavDirections {
  override fun getActionId(): Int = R.id.action_global_workflow_pin_by_app

  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("partialJavelNumber", this.partialJavelNumber)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing javaClass rejects null and subclasses alike.
    if (other?.javaClass != javaClass) return false

    other as PinByAppWorkflowAction

    if (partialJavelNumber != other.partialJavelNumber) return false

    return true
  }

  /**
   * The hash uses only partialJavelNumber, matching what equals compares.
   */
  override fun hashCode(): Int {
    var result = partialJavelNumber.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionGlobalWorkflowPinByApp(partialJavelNumber=$partialJavelNumber)"
  }
}
