package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Logs the outcome of an update's installation flow.
 */
class UpdateResultCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            Logger.info("Application update accepted")
        } else {
            Logger.info("Application update not completed: ${result.resultCode}")
        }
    }
}
