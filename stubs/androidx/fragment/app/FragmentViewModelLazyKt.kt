// Stand-in for AndroidX Fragment (fragment-ktx): view models scoped to a fragment or its activity.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel> Fragment.activityViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = lazy {
    val factory = factoryProducer?.invoke() ?: ViewModelProvider.NewInstanceFactory()
    ViewModelProvider(requireActivity().viewModelStore, factory).get(VM::class.java)
}

inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = lazy {
    val factory = factoryProducer?.invoke() ?: ViewModelProvider.NewInstanceFactory()
    ViewModelProvider(ownerProducer().viewModelStore, factory).get(VM::class.java)
}
