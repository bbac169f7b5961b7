// Stand-in for AndroidX Lifecycle (lifecycle-viewmodel): a view model class with the function that
// creates it from a factory's extras.
package androidx.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

class ViewModelInitializer<T : ViewModel>(
    val clazz: KClass<T>,
    val initializer: CreationExtras.() -> T
)
