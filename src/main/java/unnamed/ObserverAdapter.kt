package unnamed

/** A function as a LiveData observer: each value goes to the function. */
class ObserverAdapter(private val function: (Any?) -> Unit) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
