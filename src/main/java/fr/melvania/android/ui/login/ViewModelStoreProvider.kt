/*
 * Supplies the host activity's ViewModelStore, so view models created through it are shared across
 * that activity.
 */
package fr.melvania.android.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
