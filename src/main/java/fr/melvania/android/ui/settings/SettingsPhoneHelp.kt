/*
 * Shows a static phone help layout: onCreateView inflates it and stores the binding in a lateinit
 * field, and onViewCreated makes the header toolbar's navigation icon pop back. The binding may
 * only be read after onCreateView has run.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.AbstractDataBinding
import unnamed.BindingUtils2
import unnamed.InjectableFragment

class SettingsPhoneHelp : InjectableFragment() {
    lateinit var binding: AbstractDataBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // view itself.
        binding = BindingUtils2.inflateBinding(
            inflater,
            R.layout.settings_phone_help,
            container,
            false,
            null
        ) as AbstractDataBinding
        // Lets LiveData expressions in the layout follow this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }
}
