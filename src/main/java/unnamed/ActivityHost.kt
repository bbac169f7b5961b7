/*
 * Abstract host that binds a FragmentActivity to a context, a Handler and its own
 * AppFragmentManager, leaving inflation, invalidation, feature checks and state dumps to
 * subclasses. The constructor stores the one activity as both activity and context, so
 * startActivityFromFragment launches through that activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.PrintWriter

abstract class ActivityHost<H> : HostBase {
    constructor(activity: FragmentActivity) :
            super() {
        this.activity = activity
        this.context = activity
        fragmentManager = AppFragmentManager()
    }

    val activity: Activity
    val context: Context
    /**
     * Handler() with no Looper binds to the constructing thread's looper, so the host must be
     * built on a thread that has one.
     */
    val handler = Handler()
    val fragmentManager: AppFragmentManager

    abstract val layoutInflater: LayoutInflater

    abstract val fragmentActivity: FragmentActivity?

    /**
     * Starts [intent] on behalf of [fragment]; only a request code of -1 is accepted.
     */
    fun startActivityFromFragment(
        fragment: Fragment,
        intent: Intent,
        requestCode: Int,
        options: Bundle?
    ) {
        // A code of 0, for example, throws here before anything launches; with -1 the options
        // bundle is passed straight through.
        if (requestCode != -1) {
            throw IllegalStateException(
                "Starting activity with a requestCode requires a FragmentActivity host"
            )
        }
        ContextCompat.startActivity(context, intent, options)
    }

    abstract fun invalidateHost()

    abstract fun hasFragmentFeature(feature: String?): Boolean

    abstract fun dumpState(writer: PrintWriter?, args: Array<String?>?)
}
