// Stand-in for the Adobe mobile core's shared state types (not carried): standard and XDM states.
package unnamed

enum class SharedStateType {
    STANDARD,
    XDM
}
