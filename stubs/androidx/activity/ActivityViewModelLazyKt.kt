// Stand-in for AndroidX Activity (activity-ktx): view models scoped to an activity.
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = lazy {
    val factory = factoryProducer?.invoke() ?: ViewModelProvider.NewInstanceFactory()
    ViewModelProvider(viewModelStore, factory).get(VM::class.java)
}
