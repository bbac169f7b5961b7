package unnamed

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the simulation's answers: when the bank refuses the loan (an answer that carries an
 * error), its message is shown and onRefused, when given, runs.
 */
fun FinancialRequestViewModel.checkLoanAuthorization(context: Context, owner: LifecycleOwner, onRefused: (() -> Unit)?) {
    simulationResultDataLiveData.observe(owner) { result ->
        val error = (result as? ResultData.Success)?.data?.error ?: return@observe
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
        onRefused?.invoke()
    }
}
