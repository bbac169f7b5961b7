/*
 * Supplies the creation extras of the fragment's host activity, so view models get activity-level
 * defaults.
 */
package fr.melvania.android.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val fragment: Fragment): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
