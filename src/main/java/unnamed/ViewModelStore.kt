package unnamed

/**
 * Class to store [ViewModel]'s.
 */
open class ViewModelStore {

    val store = LinkedHashMap<String, ViewModel>()

    /**
     * Clears every stored [ViewModel] and empties the store.
     */
    fun clear() {
        // Each ViewModel is cleared before the map is emptied.
        for (vm in store.values) {
            vm.clear()
        }
        store.clear()
    }
}
