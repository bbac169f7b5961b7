package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One view model store per account, so that the screens of one account share its view models.
 */
class AccountViewModelFactory {

    /** The stores by account id; the home activity clears them when it is destroyed. */
    @Singleton
    class Owner @Inject constructor() {
        val cache: MutableMap<String, ViewModelStoreOwner> = HashMap()

        fun create(accountId: String): ViewModelStoreOwner = cache.getOrPut(accountId) {
            val store = ViewModelStore()
            object : ViewModelStoreOwner {
                override fun getViewModelStore(): ViewModelStore = store
            }
        }
    }
}
