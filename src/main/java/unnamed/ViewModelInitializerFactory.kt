package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

/**
 * Factory that creates a ViewModel with the first initializer registered for its class.
 *
 * @param initializers Same as in [ViewModelProvider.Factory]
 */
@Suppress("UNCHECKED_CAST")
class ViewModelInitializerFactory(
    vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    /**
     * Only an exact class match counts, and the first match wins. A subclass of a registered class
     * is not matched.
     */
    override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
        return initializers.firstOrNull { it.clazz == modelClass.kotlin }?.let {
            // If the initializer returns a value that is not a VM, the cast gives null and the
            // same exception is thrown.
            it.initializer(extras) as? VM
        } ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.kotlin.qualifiedName}")
    }
}
