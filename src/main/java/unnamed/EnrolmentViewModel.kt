/*
 * Fetches the device's enrolment status when created and exposes it as live data with derived
 * texts and an icon for a settings screen. reloadSettings subscribes to EnrolmentService, delivers
 * results on the main thread, and signals loading start and failure through LoadingViewModel
 * helpers. The status handler stores the value and ends loading. Each derived field maps the
 * stored status and yields a value only for status code 3, otherwise null.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import fr.melvania.android.model.EnrolmentStatus
import fr.melvania.android.model.MonextEnrolmentUrlResponse
import fr.melvania.android.services.enrolment.EnrolmentService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class EnrolmentViewModel @Inject constructor(
    val enrolmentService: EnrolmentService,
    val context: Context
) : LoadingViewModel() {

    val enrolmentUrlData = MutableLiveData<MonextEnrolmentUrlResponse>()
    val enrolmentStatusData = MutableLiveData<EnrolmentStatus>()

    /**
     * Same instances as the two fields above, not copies, so setting a value through either name
     * updates both.
     */
    val monextUrl: MutableLiveData<MonextEnrolmentUrlResponse> = enrolmentUrlData
    val enrolmentStatus: MutableLiveData<EnrolmentStatus> = enrolmentStatusData

    // Enrolment status code 3 means the device is enrolled
    val statusText: LiveData<String?> = enrolmentStatusData.map {
        when (it.enrolmentStatus) {
            3 -> context.getString(R.string.fe_otp_settings_enrolled_status)
            else -> null
        }
    }
    /**
     * For status 3, toBeRenewed picks the expired or the normal date text; a null toBeRenewed
     * counts as not expired.
     */
    val renewalText: LiveData<String?> = enrolmentStatusData.map {
        when (it.enrolmentStatus) {
            3 -> {
                if (it.toBeRenewed == true) {
                    context.getString(R.string.fe_otp_settings_enrolled_status_date_expired)
                } else {
                    context.getString(R.string.fe_otp_settings_enrolled_status_date)
                }
            }
            else -> null
        }
    }
    /**
     * Any status other than 3 clears the icon with null rather than showing a different one.
     */
    val statusIcon: LiveData<Drawable?> = enrolmentStatusData.map {
        when (it.enrolmentStatus) {
            3 ->
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_check_circle_green_fill_drawable
                )
            else -> null
        }
    }
    val reminderText: LiveData<String?> = enrolmentStatusData.map {
        when (it.enrolmentStatus) {
            3 -> context.getString(R.string.fe_otp_settings_enrolled_reminder)
            else -> null
        }
    }
    val helpText: LiveData<String?> = enrolmentStatusData.map {
        when (it.enrolmentStatus) {
            3 -> context.getString(R.string.fe_otp_settings_enrolled_help)
            else -> null
        }
    }

    /**
     * Placed after the property initializers so the live data and its maps exist before the first
     * result can arrive; observers attaching later still get the last stored value.
     */
    init {
        reloadSettings()
    }

    /** Asks the bank for the enrolment status again. */
    fun reloadSettings() {
        // observeOn comes before doOnError and subscribe so the failure callback and the status
        // handler both run on the main thread, which setting LiveData.value needs; on error,
        // LoadingFailureCallback runs first, then EnrolmentErrorHandler.
        disposable.add(enrolmentService.enrolmentStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadingStartObserver(this)::invoke)
            .doOnError(LoadingFailureCallback(this)::invoke)
            .subscribe(
                EnrolmentStatusHandler()::invoke,
                EnrolmentErrorHandler
            )
        )
    }

    /**
     * Inner so it can write the enclosing view model's status live data and end its loading state.
     */
    inner class EnrolmentStatusHandler() : (EnrolmentStatus) -> Unit {

        override fun invoke(it: EnrolmentStatus) {
            enrolmentStatusData.value = it
            loadingFinished()
        }
    }
}
