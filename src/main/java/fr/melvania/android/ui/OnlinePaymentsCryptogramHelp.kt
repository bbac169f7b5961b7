/*
 * Cryptogram help page, a SimpleHelpPage with its own layout and route key.
 */
package fr.melvania.android.ui

import fr.melvania.android.R
import unnamed.LinearLayoutBinding
import unnamed.RouteKey
import unnamed.SimpleHelpPage

class OnlinePaymentsCryptogramHelp : SimpleHelpPage<LinearLayoutBinding>(
    R.layout.fragment_online_payments_cryptogram_help,
    RouteKey.ONLINE_PAYMENTS_CRYPTO
)
