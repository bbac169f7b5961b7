package unnamed

import android.content.DialogInterface
import androidx.navigation.NavController
import fr.melvania.android.model.EnrolmentStatusUpdate
import fr.melvania.android.ui.authentication.DesenrolmentErrorLogger
import fr.melvania.android.ui.authentication.EnrolmentStatusHandler
import fr.melvania.android.ui.authentication.StrongAuthenticationSettings
import io.reactivex.android.schedulers.AndroidSchedulers

/** The desenrolment confirmed: the bank sets the customer's enrolment status back to 0 (not enrolled). */
class PositiveClickListener(
    private val settings: StrongAuthenticationSettings,
    private val navController: NavController
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = settings.settingsViewModelLazy.value
        viewModel.disposable.add(
            settings.enrolmentService.submitEnrolmentStatus(EnrolmentStatusUpdate(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EnrolmentStatusHandler(settings, navController)::invoke, DesenrolmentErrorLogger::invoke)
        )
    }
}
