package unnamed

import android.app.Activity
import dagger.android.HasAndroidInjector

/**
 * Injects an activity with the injector of its application.
 */
object ActivityInjection {
    @JvmStatic
    fun inject(activity: Activity) {
        val application = activity.application
        if (application !is HasAndroidInjector) {
            throw RuntimeException("${application.javaClass.canonicalName} does not implement HasAndroidInjector")
        }
        application.androidInjector().inject(activity)
    }

    /** Injects a service with the injector of its application. */
    @JvmStatic
    fun inject(service: android.app.Service) {
        val application = service.application
        if (application !is HasAndroidInjector) {
            throw RuntimeException("${application.javaClass.canonicalName} does not implement HasAndroidInjector")
        }
        application.androidInjector().inject(service)
    }
}
