package unnamed

import com.google.android.gms.tasks.Task

/**
 * The app store's update service: tells whether an update of the app is available and starts its
 * installation flow.
 */
interface IApprovalService {
    val appUpdateInfo: Task<UpdateInfo>

    /**
     * Starts the installation flow of [info] through [starter]; false when it cannot start.
     */
    fun launchResolution(info: UpdateInfo, starter: ResolutionListener, options: AppUpdateOptions2): Boolean
}
