// Stand-in for Compose UI's font scaling flags: non-linear scaling is not switched off.
package unnamed

object FontScalingFlags {
    val disableNonLinear: Lazy<Any> = lazyOf(false)
}
