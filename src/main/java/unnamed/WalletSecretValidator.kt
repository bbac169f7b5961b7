/*
 * Checks a wallet secret against the NFC controller of the owner's wallet manager and returns true
 * only when verification succeeds. The secret is converted to bytes and passed to
 * AuthDefaults.verify with the controller, its context and the default mode. A wrong password or
 * app id mismatch is reported to the controller's listener as Forbidden and yields false. Any
 * other non-success result, or an unstarted controller, throws WalletValidationException with a
 * message produced by NfcController.decodeString. The counters predicateSeed and predicateState on
 * NfcController are rewritten on entry, in the listener branches and on exit.
 */
package unnamed

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import fr.welvivik.sdk.exception.WalletValidationException
import fr.melvania.android.model.AuthenticationCredentials
import kotlin.jvm.internal.Lambda

internal class WalletSecretValidator(
    val owner: WalletConnector,
    val credentials: AuthenticationCredentials
) : Lambda<Boolean>(1), (Wallet) -> Boolean {
    override operator fun invoke(wallet: Wallet): Boolean {

        val walletManager = owner.walletManager
        val contents = credentials.secret
        val authController = walletManager.nfcController

        // Branch counters shared with NfcController; an even value aborts with a NullPointerException
        val entrySeed = NfcController.predicateSeed + 71
        // Worked example: if predicateSeed is 57, entrySeed is 128, stored as 0 and even, so the
        // call throws. If it is 56, entrySeed is 127, odd, and the call continues.
        NfcController.predicateState = entrySeed % 128
        if (entrySeed % 2 == 0) {
            throw NullPointerException()
        }

        // Only a started controller is verified; otherwise control skips straight to the exception
        // at the end.
        if (authController.started) {
            SdkTrace.mark()

            KeyConverter()
            // The same bytes feed verify and, through header().id(), the id given to the listener.
            val byteArray = KeyConverter.convert(contents)

            val connectionResult = AuthDefaults().verify(authController.context, AuthDefaults.defaultMode, byteArray, authController)

            // SUCCESS is the only branch that yields true. The two listener branches yield false
            // and the rest throw, so the latch release below runs only for these three results.
            val result = when (connectionResult) {
                ConnectionResult.SUCCESS -> true
                ConnectionResult.APP_ID_MISMATCH -> {
                    // Without a listener nothing is reported, but false is still returned. This
                    // branch also overwrites predicateState from predicateSeed plus 51.
                    authController.listener?.let { listener ->
                        val seed = NfcController.predicateSeed + 51
                        NfcController.predicateState = seed % 128
                        if (seed % 2 == 0) {
                            listener.notifyFailure(byteArray.header().id(), AuthErrorCode.Forbidden)
                            44 / 0
                        } else {
                            listener.notifyFailure(byteArray.header().id(), AuthErrorCode.Forbidden)
                        }
                    }
                    false
                }
                ConnectionResult.WRONG_PASSWORD -> {
                    // Handled exactly like an app id mismatch, so a wrong password reaches the
                    // listener as Forbidden, not as its own code.
                    authController.listener?.let { listener ->
                        val seed = NfcController.predicateSeed + 51
                        NfcController.predicateState = seed % 128
                        if (seed % 2 == 0) {
                            listener.notifyFailure(byteArray.header().id(), AuthErrorCode.Forbidden)
                            44 / 0
                        } else {
                            listener.notifyFailure(byteArray.header().id(), AuthErrorCode.Forbidden)
                        }
                    }
                    false
                }
                // count, start and key are computed from platform calls on constant inputs and
                // handed to decodeString, which writes the message into the one-slot array.
                ConnectionResult.WALLET_VALIDATION_ERROR -> {
                    val count = MotionEvent.axisFromString("") + 29
                    val start = 300 - (ViewConfiguration.getTouchSlop() shr 8)
                    val key = (((Process.getThreadPriority(0) + 20) shr 6) + 7588).toChar()
                    // The decoded message is written to out[0]
                    val out = arrayOfNulls<Any>(1)
                    NfcController.decodeString(count, start, key, out)
                    // The cast requires decodeString to leave a String in out[0]; null or any
                    // other type fails here instead of reaching the exception.
                    val message = (out[0] as String).intern()
                    throw WalletValidationException(ValidationErrorCode.Unexpected, message)
                }
                // An unknown id is raised with the Unknown code.
                ConnectionResult.UNKNOWN_ID -> {
                    val count = Color.red(0) + 28
                    val start = View.resolveSize(0, 0) + 300
                    val key = (7636 - AndroidCharacter.getMirror('0').code).toChar()
                    val out = arrayOfNulls<Any>(1)
                    NfcController.decodeString(count, start, key, out)
                    val message = (out[0] as String).intern()
                    throw WalletValidationException(ValidationErrorCode.Unknown, message)
                }
                else -> {
                    val count = 28 - View.MeasureSpec.getMode(0)
                    val start = 300 - View.resolveSizeAndState(0, 0, 0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val key = (7588 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                    val out = arrayOfNulls<Any>(1)
                    NfcController.decodeString(count, start, key, out)
                    val message = (out[0] as String).intern()
                    throw WalletValidationException(ValidationErrorCode.WrongState, message)
                }
            }

            val sharedInstance = SharedInstance.getInstance()
            // pending is cleared under the shared lock even when no latch is waiting.
            synchronized(sharedInstance.lock) {
                sharedInstance.pending = false
                val latch = sharedInstance.latch
                // The latch is counted down at most once per set: released is marked, the latch
                // counted down and the field nulled, so a later call finds nothing to release.
                if (latch != null) {
                    SdkTrace.mark()
                    sharedInstance.released = true
                    latch.countDown()
                    sharedInstance.latch = null
                }
            }

            // Exit parity is the reverse of entry. If predicateState is 42, exitSeed is 127, which
            // is odd, so the call throws. If it is 43, exitSeed is 128, stored as 0, and the
            // result is returned.
            val exitSeed = NfcController.predicateState + 85
            NfcController.predicateSeed = exitSeed % 128
            if (exitSeed % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // Reached only when the controller is not started. It throws WrongState carrying both a
        // message and a detail, each decoded into its own one-slot array.
        val count = (ViewConfiguration.getPressedStateDuration() shr 16) + 13
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val start = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 222
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val key = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 34342).toChar()
        val out = arrayOfNulls<Any>(1)
        NfcController.decodeString(count, start, key, out)
        val message = (out[0] as String).intern()
        val detailCount = 31 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val detailStart = 284 - AndroidCharacter.getMirror('0').code
        val detailKey = (48 - AndroidCharacter.getMirror('0').code).toChar()
        val detailOut = arrayOfNulls<Any>(1)
        NfcController.decodeString(detailCount, detailStart, detailKey, detailOut)
        val detail = (detailOut[0] as String).intern()
        throw WalletValidationException(ValidationErrorCode.WrongState, message, detail)
    }
}
