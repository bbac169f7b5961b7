package unnamed

import fr.melvania.android.model.CpayTransactionStatus
import fr.melvania.android.ui.components.ProgressAnimationView

/**
 * This when has no else branch, so any new status must get a branch here. Cancel is shown as
 * ERROR, and Start and AuthenticationRequired are both shown as LOADING.
 */
internal object StatusToProgressMapper : (CpayTransactionStatus) -> ProgressAnimationView.State {
	override fun invoke(status: CpayTransactionStatus) = when (status) {
		is CpayTransactionStatus.AuthenticationRequired -> ProgressAnimationView.State.LOADING
		is CpayTransactionStatus.ReadyToPay -> ProgressAnimationView.State.IDLE
		is CpayTransactionStatus.Start -> ProgressAnimationView.State.LOADING
		is CpayTransactionStatus.Success -> ProgressAnimationView.State.SUCCESS
		is CpayTransactionStatus.Error -> ProgressAnimationView.State.ERROR
		CpayTransactionStatus.Cancel -> ProgressAnimationView.State.ERROR
	}
}
