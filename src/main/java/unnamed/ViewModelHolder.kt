/*
 * CloseableViewModel subclass that constructs a MutableLiveData during initialization.
 */
package unnamed

class ViewModelHolder : CloseableViewModel() {

    init {
        MutableLiveData<Any>()
    }
}
