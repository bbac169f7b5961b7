/*
 * Two easing modes, exponential and linear, as plain enum constants.
 */
package unnamed

enum class EasingType {
    EXPONENTIAL,
    LINEAR
}
