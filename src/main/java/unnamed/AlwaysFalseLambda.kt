/*
 * A shared function object with no arguments whose invoke always returns false.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object AlwaysFalseLambda : Lambda<Boolean>(0), NoArgFunction<Boolean> {
  override fun invoke() = false
}
