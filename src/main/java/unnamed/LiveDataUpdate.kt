package unnamed

/** Sets the value that the LiveData holds, on the main thread. */
fun <T> androidx.lifecycle.MutableLiveData<T>.update(value: T) {
    this.value = value
}
