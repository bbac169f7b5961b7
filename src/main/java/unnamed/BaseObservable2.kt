/*
 * Lets a ViewModel act as a data-binding Observable by passing callback registration, removal and
 * change notices to a registry built lazily on first use; notifyChange sends field id 0.
 */
package unnamed

import androidx.databinding.Observable
import androidx.lifecycle.ViewModel

open class BaseObservable2 : ViewModel(), Observable {
    @delegate:Transient
    private val callbacks by lazy { androidx.databinding.d() }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.a(callback)
    }

    fun notifyChange() {
        callbacks.c(0, this)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.c(fieldId, this)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.f(callback)
    }
}
