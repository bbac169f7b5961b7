/*
 * Navigates from the result screen to the notification screen when it is given a response. A null
 * response causes no navigation.
 */
package fr.melvania.android.ui

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.CashTransferResponse

internal class ResultNavigator(private val v: View) : ((CashTransferResponse?) -> Unit) {

	override fun invoke(it: CashTransferResponse?) {
		if (it != null) {
			v.findNavController().navigate(ActionOnlyNavDirections(R.id.action_cash_transfer_result_to_notification))
		}
	}
}
