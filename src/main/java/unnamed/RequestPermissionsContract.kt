/*
 * Activity result contract for asking for several runtime permissions at once. A request that is
 * empty, or whose permissions are all already granted, is answered right away without launching.
 * Otherwise the request intent is launched, and its result becomes a map from each permission to
 * whether it was granted.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.Context
import androidx.activity.result.contract.ActivityResultContract

class RequestPermissionsContract : ActivityResultContract<Any, Any>() {
    override fun getSynchronousResult(
        context: Context,
        input: Any?
    ): ActivityResultContract.SerializableResult<Any?>? {
        val permissions: Array<String> = input as Array<String>
        // With nothing requested, the answer is an empty map and no intent is launched.
        if (permissions.size == 0) {
            return ActivityResultContract.SerializableResult(emptyMap<String, Boolean>())
        }
        for (perm in permissions) {
            if (context.checkSelfPermission(
                    perm
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // A single permission that is not yet granted is enough to return null. Null makes
                // the activity result API launch the intent for the whole array.
                return null
            }
        }
        val result: MutableMap<String, Boolean> =
            LinkedHashMap(mapCapacity(permissions.size).coerceAtLeast(16))
        // Every permission reaching this loop is already granted, so each maps to true. The
        // LinkedHashMap keeps request order.
        for (perm in permissions) {
            result[perm] = true
        }
        return ActivityResultContract.SerializableResult(result)
    }

    override fun createIntent(context: Context, input: Any): Intent {
        val permissions: Array<String> = input as Array<String>
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
    }

    // Maps each requested permission to whether it was granted.
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Any {
        // A non-OK result code, a missing intent, or a missing permissions or grant-results array
        // each give an empty map.
        if (resultCode != Activity.RESULT_OK) return emptyMap<String, Boolean>() else {
            // return empty map if permissions is invalid
            if (intent == null) return emptyMap<String, Boolean>()
            val permissions: Array<String> =
                intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                    ?: return emptyMap<String, Boolean>()
            val grantResults: IntArray =
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    ?: return emptyMap<String, Boolean>()
            val values: List<Boolean> = List(grantResults.size) { i ->
                grantResults[i] == PackageManager.PERMISSION_GRANTED
            }
            // zip stops at the shorter list, so extra permissions are dropped. For example, two
            // permissions with results [GRANTED, DENIED] give {first=true, second=false}.
            return permissions.asList().zip(values).toMap()
        }
    }
}
