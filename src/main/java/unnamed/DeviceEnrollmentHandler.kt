package unnamed

import com.fenlenix.cloud.client.idcm.model.EnrolledDevice

/**
 * Handles the device returned by an enrollment.
 */
internal class DeviceEnrollmentHandler(private val viewModel: DeviceViewModel) : (EnrolledDevice) -> Unit {
    override fun invoke(enrollBody: EnrolledDevice) {
            viewModel.reset()
            // The enrolled state and list refresh below run right away and do not wait for this
            // request to complete.
            val disposable = viewModel.enrollRequest()
            .subscribe(
                EmptyResultHandler,
                ConnectionErrorHandler
            )
            // keep the subscription with the view model's disposables
            viewModel.disposable.add(disposable)
            // mark the current device as enrolled
            viewModel.enrolledState.value = true
            viewModel.deviceList.refresh()
    }
}
