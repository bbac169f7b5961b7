/*
 * Customer-services screen that inflates its layout through a data binding. It wires the toolbar's
 * navigation icon to a CancelClickListener. The confirm button opens the configured web address
 * through an ACTION_VIEW intent, which the system hands to an external app.
 */
package fr.melvania.android.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fr.melvania.android.R
import unnamed.BindingUtils2
import unnamed.ButtonsBindingBase
import unnamed.CancelClickListener
import unnamed.InjectableFragment
import unnamed.setOnSafeClickListener

class CustomerServices : InjectableFragment() {

    lateinit var binding: ButtonsBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = BindingUtils2.inflate<ButtonsBindingBase>(
        inflater,
        R.layout.customer_services,
        container,
        false,
        null,
    ).apply {
        // Ties bound observables to the view lifecycle, so updates stop once the view is
        // destroyed.
        lifecycleOwner = viewLifecycleOwner
    }.also {
        // Kept for onViewCreated; because it is lateinit, reading it before onCreateView throws.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            secondaryButtonBinding.toolbar.setNavigationOnClickListener(CancelClickListener(this@CustomerServices, 1))
            confirmButton.setOnSafeClickListener {
                startActivity(webIntent)
            }
        }
    }

    /**
     * The getter builds a new Intent on every access, once per confirm click.
     */
    private val webIntent
        get() = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(CR_WEB_LINK)
        ).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        }


    companion object {
        private const val CR_WEB_LINK =
            "https://www.bank.example/mga/sps/authsvc/policy/webauthentication?operation=login&ciid=newapp"
    }
}
