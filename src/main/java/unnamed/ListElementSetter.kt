package unnamed

// Replaces one element of the list and publishes the updated list.
class ListElementSetter(
    list: MutableList<Any?>,
    val index: Int,
    val continuation: MediatorLiveData<List<Any?>>
) : (Any?) -> Unit {
    val list: MutableList<Any?> = list

    override fun invoke(value: Any?) {
        // The index must already exist; set never grows the list.
        list[index] = value
        continuation.value = list
    }
}
