/*
 * Gives read and update access to a State; merge yields null unless overridden.
 */
package unnamed

interface StateHolder2 {
    fun merge(first: State, second: State, between: State): State? = null

    fun currentState(): State

    fun updateState(between: State)
}
