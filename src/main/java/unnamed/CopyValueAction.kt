/*
 * Copies the controller state's current value into previous, keeping one step of history.
 */
package unnamed

object CopyValueAction : UnaryFunction<ScreenHost, Unit> {
    override fun invoke(controller: ScreenHost) {
        controller.state.previous = controller.state.current
    }
}
