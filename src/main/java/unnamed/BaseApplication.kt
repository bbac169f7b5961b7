package unnamed

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Builds the app's component on creation, injects the application with it, and hands its
 * injector to the activities and fragments that ask for one.
 */
abstract class BaseApplication : Application(), HasAndroidInjector {

    lateinit var component: AppComponent

    abstract fun appComponent(): AppComponent

    override fun onCreate() {
        super.onCreate()
        component = appComponent()
        component.inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = component.buildActivityInjector()
}
