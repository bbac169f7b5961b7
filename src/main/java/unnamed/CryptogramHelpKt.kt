package unnamed

import androidx.lifecycle.LifecycleOwner

/** Calls [onHelp] each time the payment asks for the cryptogram's help. */
fun RevolvingPaymentsViewModel.observeCryptogramHelp(owner: LifecycleOwner, onHelp: () -> Unit) =
    cryptogramHelpRequest.observe(owner) { onHelp() }
