/*
 * Writes a new Counter holding the captured counter's value into the variables under the counter
 * key.
 */
package unnamed

class CounterUpdateAction(val counter: Counter) : UnaryFunction<SparseRowVariables, Unit> {
    override fun invoke(variables: SparseRowVariables) {
        variables[VariableMetadata.counterKey] =
            Counter(counter.value)
    }
}
