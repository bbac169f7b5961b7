// Stand-in for Play's in-app update manager: there is no app store here, so it always answers that
// no update is available (code 1) and starts no installation flow.
package unnamed

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import javax.inject.Inject

class AppUpdateManager @Inject constructor() : IApprovalService {
    /** As the update module's factory makes it: no store to reach, so neither argument changes the answer. */
    constructor(config: UpdateConfig, context: Context) : this()

    override val appUpdateInfo: Task<UpdateInfo>
        get() = TaskCompletionSource<UpdateInfo>().apply { setResult(UpdateInfo(1, null)) }.task

    override fun launchResolution(info: UpdateInfo, starter: ResolutionListener, options: AppUpdateOptions2): Boolean = false
}
