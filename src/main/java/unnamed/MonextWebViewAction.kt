/*
 * Describes the navigation action from strong authentication settings to a web view, carrying the
 * redirect URL as its only argument.
 */
package unnamed

import android.os.Bundle

import androidx.navigation.NavDirections

class ActionStrongAuthenticationSettingsToMonextWebView(
  val redirectUrl: String
) : NavDirections {
  override fun getActionId(): Int = R.id.action_strongAuthenticationSettings_to_monextWebView

  override fun getArguments(): Bundle {
      val result = Bundle()
      // Each call builds a new Bundle and stores the URL under the key "redirectUrl".
      result.putString("redirectUrl", this.redirectUrl)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only another instance of this exact class with an equal redirectUrl counts as equal.
    if (other == null || this::class != other::class) return false

    other as ActionStrongAuthenticationSettingsToMonextWebView

    if (redirectUrl != other.redirectUrl) return false

    return true
  }

  override fun hashCode(): Int = redirectUrl.hashCode()

  override fun toString(): String = "ActionStrongAuthenticationSettingsToMonextWebView(redirectUrl=$redirectUrl)"
}
