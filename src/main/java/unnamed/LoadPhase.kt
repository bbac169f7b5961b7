/*
 * Three load phases, whose ordinals follow the declaration order Initial, Main, Final.
 */
package unnamed

enum class LoadPhase {
    Initial,

    Main,

    Final,
}
