/*
 * Sets up the application once at process start. onCreate first adds a production log sink, then
 * configures MobileCore with an app ID and a logging mode, and registers a fixed list of
 * extensions. After that it installs an RxJava global error handler and initializes every injected
 * app feature. The Dagger component is supplied by appComponent using this application as context,
 * and appFeatureProvider must be injected before onCreate reaches its last line.
 */
package fr.melvania.android

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension
import com.adobe.marketing.mobile.assurance.AssuranceExtension
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension
import com.adobe.marketing.mobile.signal.internal.SignalExtension
import com.adobe.marketing.mobile.userprofile.UserProfileExtension
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import unnamed.AppComponent
import unnamed.AnalyticsSdkCallback
import unnamed.BaseApplication
import unnamed.CompletionCounter
import unnamed.CoreLog
import unnamed.CoreModule
import unnamed.DataModule
import unnamed.EnrolmentModule
import unnamed.ExtensionRegistry
import unnamed.FeatureProviders
import unnamed.LogRegistry
import unnamed.ProductionLogger

class MelvaniaApplication : BaseApplication() {

  /**
   * Populated by injection; it is read at the end of onCreate, and reading it before injection
   * throws.
   */
  @Inject
  lateinit var appFeatureProvider: FeatureProviders

  override fun appComponent(): AppComponent {
    return AppComponent(DataModule(), EnrolmentModule(), CoreModule(), this)
  }

  override fun onCreate() {
    super.onCreate()

    // Plant the production logging tree.
    val root = LogRegistry.root
    val logger: LogRegistry.Sink = ProductionLogger()
    // Compares references only, and rejects adding the root registry as one of its own sinks.
    if (logger === root) {
      throw IllegalArgumentException("Cannot plant Timber into itself.")
    }
    // The list and its array copy are both changed under the sinks lock, so the two always hold
    // the same sinks.
    synchronized(LogRegistry.sinks) {
      LogRegistry.sinks.add(logger)
      LogRegistry.sinkArray = LogRegistry.sinks.toTypedArray()
    }

    MobileCore.d(this)
    val config: MutableMap<String, Any> = HashMap()
    config["config.appId"] = "YOUR_ADOBE_APP_ID"
    // Sends the configuration map as a request-content event of the configuration type.
    MobileCore.a(
      Event.Builder(
        "Configure with AppID",
        "com.adobe.eventType.configuration",
        "com.adobe.eventSource.requestContent"
      ).d(config).a()
    )
    val mode: LoggingMode? = LoggingMode.DEBUG
    // mode is the non-null DEBUG constant, so the else branch runs.
    if (mode == null) {
      CoreLog.error("MobileCore", "MobileCore", "setLogLevel failed - mode is null")
    } else {
      CoreLog.loggingMode = mode
    }

    val extensions: List<Class<*>?> = listOf(
      AnalyticsExtension::class.java,
      IdentityExtension::class.java,
      SignalExtension::class.java,
      LifecycleExtension::class.java,
      UserProfileExtension::class.java,
      AssuranceExtension::class.java
    )
    val callback = AnalyticsSdkCallback()
    // Extensions are registered only when MobileCore.a is true; otherwise only an error is logged.
    if (!MobileCore.a.get()) {
      CoreLog.error("MobileCore", "MobileCore", "Failed to registerExtensions - setApplication not called")
    } else {
      // Null entries are dropped, so registered holds only the non-null classes.
      val registered = ArrayList<Class<*>>()
      for (extensionClass in extensions) {
        if (extensionClass != null) {
          registered.add(extensionClass)
        }
      }
      // One counter, the full registered list and the single callback are shared by every
      // CompletionCounter, so all registrations report to the same state.
      val counter = AtomicInteger(0)
      for (extensionClass in registered) {
        ExtensionRegistry.shared.registerExtension(extensionClass, CompletionCounter(counter, registered, callback))
      }
    }

    // This is installed after extension setup, so errors that RxJava cannot deliver and that
    // happen earlier in onCreate go to RxJava's default handling.
    RxJavaPlugins.setErrorHandler(UndeliverableErrorHandler.INSTANCE)
    // Map keys are ignored; each provider's init receives the application.
    appFeatureProvider.appFeatures.forEach { (_, p) -> p.init(this) }
  }

  /**
   * Logs undeliverable exceptions reported to RxJava's global error handler.
   */
  private class UndeliverableErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
      // Throwables other than UndeliverableException are dropped without logging.
      if (t is UndeliverableException) {
        LogRegistry.root.e(t, "An UndeliverableException occured")
      }
    }

    companion object {
      /**
       * Exposes the single handler instance to Java as a static field.
       */
      @JvmField
      val INSTANCE = UndeliverableErrorHandler()
    }
  }
}
