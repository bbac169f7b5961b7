package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.AccountOverview

/** The VAT card update's entry point on a personal loan's page: its text opens the update for the loan of "arg_account". */
class UpdateVatCardFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: UpdateVatCardEntryPointBinding =
            BindingUtils2.inflateBinding(inflater, R.layout.update_vat_card_entry_point, container, false, null)
        binding.textView.setOnClickListener {
            requireArguments().getParcelable<AccountOverview>("arg_account")?.personalLoan?.let { loan ->
                findNavController().navigate(R.id.action_global_nav_update_vat_card, bundleOf("personalLoan" to loan))
            }
        }
        return binding.root
    }
}
