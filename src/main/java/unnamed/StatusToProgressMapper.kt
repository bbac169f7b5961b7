/*
 * Maps each payment status to a progress animation state: Start and AuthenticationRequired show
 * LOADING, ReadyToPay shows IDLE, Success shows SUCCESS, and both Error and Cancel show ERROR.
 */
package unnamed

import fr.melvania.android.model.CpayTransactionStatus
import fr.melvania.android.ui.components.ProgressAnimationView

internal object StatusToProgressMapper : (CpayTransactionStatus) -> ProgressAnimationView.AnimationState {
	override fun invoke(status: CpayTransactionStatus) = when (status) {
		is CpayTransactionStatus.AuthenticationRequired -> ProgressAnimationView.AnimationState.LOADING
		is CpayTransactionStatus.ReadyToPay -> ProgressAnimationView.AnimationState.IDLE
		is CpayTransactionStatus.Start -> ProgressAnimationView.AnimationState.LOADING
		is CpayTransactionStatus.Success -> ProgressAnimationView.AnimationState.SUCCESS
		is CpayTransactionStatus.Error -> ProgressAnimationView.AnimationState.ERROR
		// Cancel is matched as a single value rather than by type. Since the when has no else
		// branch, it must cover every status.
		CpayTransactionStatus.Cancel -> ProgressAnimationView.AnimationState.ERROR
	}
}
