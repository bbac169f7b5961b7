/*
 * Checks for an application update as soon as a subclass activity is created, and starts an update
 * flow when one is offered. onCreate asks the injected appUpdateManager for update info and logs
 * every outcome of that task. On a result with code 2 it passes that result back to the same
 * manager through launchResolution. The lateinit appUpdateManager must be injected by the time it
 * is read after super.onCreate; otherwise the read throws UninitializedPropertyAccessException.
 */
package unnamed

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.databinding.ViewDataBinding
import com.google.android.gms.tasks.Task
import javax.inject.Inject

/**
 * Activity that checks for an application update when it is created.
 */
abstract class UpdateCheckActivity<T : ViewDataBinding>(
        layoutId: Int) : HostActivity<T>(layoutId) {

    @Inject
    lateinit var appUpdateManager: IApprovalService

    /**
     * Registered while the activity is being constructed, which meets the androidx rule that
     * result launchers be registered before the activity is started.
     */
    val updateLauncher: ActivityResultLauncher<IntentSenderRequest> =
            registerForActivityResult(IntentSenderRequestContract(), UpdateResultCallback())

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val task: Task<UpdateInfo> = appUpdateManager.appUpdateInfo
        task
                .addOnFailureListener {
                    Logger.error(it, "Application update detection failed")
                }
                .addOnCanceledListener {
                    Logger.info("Application update detection canceled by user")
                }
                .addOnCompleteListener {
                    // The complete listener runs after success, failure or cancellation alike, so
                    // this line is logged next to whichever outcome listener fires.
                    Logger.info("Update info fetch completed")
                }
                .addOnSuccessListener { result ->
                    when (result?.code) {
                        2 -> {
                            val updateType = AppUpdateOptions2.createDefault()
                            val appUpdateInfoAvailable = result.getIntent(updateType)
                            // The resolution is launched only when getIntent returns a non-null
                            // value for the default options; otherwise a code 2 result does
                            // nothing beyond the earlier logging.
                            appUpdateInfoAvailable?.also {
                                Logger.info("New Application version Available")

                                appUpdateManager.launchResolution(result,
                                        ResolutionListener(this, 5),
                                        AppUpdateOptions2.createDefault())
                            }
                        }

                        1 -> {
                            Logger.info("No Application update available")
                        }

                        3 -> {
                            Logger.info("DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS")
                        }

                        else -> {
                            // Also reached for a null result, since result?.code is then null.
                            Logger.info("Application update detection failed")
                        }
                    }
                }
    }

    companion object {
        const val NONE = 0
    }
}
