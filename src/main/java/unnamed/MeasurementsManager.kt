/*
 * Defines suspend calls for attribution measurement and an implementation on the platform
 * MeasurementManager. Each implemented call suspends with suspendCancellableCoroutine and gives
 * the platform callback a ContinuationReceiver holding the continuation. The coroutine stays
 * suspended until that continuation is resumed.
 */
package unnamed

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementsManager {

    abstract suspend fun registerSource(uri: Uri, inputEvent: InputEvent?)
    abstract suspend fun registerTrigger(uri: Uri)
    abstract suspend fun getMeasurementApiStatus(): Int

    @SuppressLint("NewApi", "ClassVerificationFailure")
    class MeasurementManagerImpl(context: Context) : MeasurementsManager() {

        /**
         * Looked up once per instance; the !! makes construction throw when getSystemService
         * returns null.
         */
        val manager: MeasurementManager =
            context.getSystemService(MeasurementManager::class.java)!!

        override suspend fun getMeasurementApiStatus(): Int =
            suspendCancellableCoroutine {
                // Runnable::run as the executor runs the callback directly on whatever thread the
                // platform uses to deliver it.
                manager.getMeasurementApiStatus(Runnable::run, ContinuationReceiver(it))
            }

        override suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
            suspendCancellableCoroutine<Any> {
                // inputEvent may be null; every call creates a new SourceExecutor for its
                // callback.
                manager.registerSource(uri, inputEvent, SourceExecutor(), ContinuationReceiver(it))
            }
        }

        override suspend fun registerTrigger(uri: Uri) {
            suspendCancellableCoroutine<Any> {
                // Same pattern as registerSource, without an input event and with a new
                // TriggerExecutor.
                manager.registerTrigger(uri, TriggerExecutor(), ContinuationReceiver(it))
            }
        }

        suspend fun registerWebSource(request: WebSourceRequest) {
            suspendCancellableCoroutine<Unit> {
                WebSourceRequests.newBuilder()
                throw NullPointerException()
            }
        }

        suspend fun registerWebTrigger(request: WebTriggerRequest) {
            suspendCancellableCoroutine<Unit> {
                WebTriggerRequests.newBuilder()
                throw NullPointerException()
            }
        }

        suspend fun deleteRegistrations(request: RegistrationDeletionRequest) {
            suspendCancellableCoroutine<Unit> {
                DeletionRequests.newBuilder()
                throw NullPointerException()
            }
        }
    }


}
