/*
 * Factory that ignores the creation extras and builds each requested ViewModel through
 * NewInstanceFactory, which requires a no-argument constructor.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        ViewModelProvider.NewInstanceFactory().create(modelClass.java)
}
