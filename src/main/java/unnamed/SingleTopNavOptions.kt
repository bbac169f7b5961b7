/*
 * A shared navigation-options callback that sets c to true on the NavOptionsBuilder it receives.
 * Any other input throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import androidx.navigation.NavOptionsBuilder

object SingleTopNavOptions : Lambda<Unit>(1), UnaryFunction<Any, Unit> {
  override fun invoke(input: Any) {
    (input as NavOptionsBuilder).c = true
  }
}
