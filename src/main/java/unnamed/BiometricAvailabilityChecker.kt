/*
 * Works out a biometric status code for the fragment's context, then logs a message chosen by that
 * code and returns it. On API 30 and above the platform manager held in h.a is asked directly.
 * Below that, a chain of checks can return early codes (-2, then 12). Otherwise the code is either
 * asked through androidx.biometric helpers or, on the last branch, taken from whether the keyguard
 * reports a secure device. The API 29 path first tries a reflective call with a crypto object and
 * uses the plain path only when that yields no Int.
 */
package unnamed

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.util.Log
import androidx.fragment.app.Fragment
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class BiometricAvailabilityChecker(val fragment: Fragment) {

    fun canAuthenticate(): Int{
            val context = this.fragment.requireContext()
            val c = androidx.biometric.h.c(context)
            val h = androidx.biometric.h(c)
            val v5Check: Int
            if (Build.VERSION.SDK_INT >= 30) {
                // A null manager here yields 1 with an error log instead of a crash.
                val biometricManager: BiometricManager? = h.a
                v5Check = if (biometricManager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                    1
                } else {
                    val cAndB =15
                    androidx.biometric.h.b.a(biometricManager, cAndB)
                }
            } else if (!androidx.biometric.b.c(15)) {
                v5Check = -2
            } else if (KeyguardHelper.getKeyguardManager(c.a) == null) {
                v5Check = 12
            } else if (!androidx.biometric.b.b(15)) {
                // Only API 29 runs the reflective attempt; other levels below 30 go straight to
                // h.a().
                v5Check = if (Build.VERSION.SDK_INT == 29) run api29@{
                    val biometricManager = h.a
                    var method: Method? = androidx.biometric.h.a.c()
                    var cryptoObject: BiometricPrompt.CryptoObject? = null

                    // If the method or the crypto object is missing, or invoke throws or returns a
                    // non-Int, only a warning is logged and control falls through to the plain
                    // path below.
                    if (method != null) {
                        cryptoObject = androidx.biometric.k.b(
                            androidx.biometric.k.a(),
                        )
                        if (cryptoObject != null) {
                            try {
                                val handleResult = method.invoke(biometricManager, cryptoObject )

                                if (handleResult is Int) {
                                    // Returning from the labelled run makes the reflective Int the
                                    // branch result, which skips the keyguard adjustment below.
                                    return@api29 handleResult

                                }

                                Log.w(
                                    "BiometricManager",
                                    "Invalid return type for canAuthenticate(CryptoObject).",
                                )
                            } catch (e: IllegalAccessException) {
                                Log.w(
                                    "BiometricManager",
                                    "Failed to invoke canAuthenticate(CryptoObject).",
                                    e,
                                )
                            } catch (e: IllegalArgumentException) {
                                Log.w(
                                    "BiometricManager",
                                    "Failed to invoke canAuthenticate(CryptoObject).",
                                    e,
                                )
                            } catch (e: InvocationTargetException) {
                                Log.w(
                                    "BiometricManager",
                                    "Failed to invoke canAuthenticate(CryptoObject).",
                                    e,
                                )
                            }
                        }
                    }
                    var result: Int
                    if (h.a == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                        result = 1
                    } else {
                        result = androidx.biometric.h.a.a(h.a)
                    }

                    // Device models listed in this array resource skip the keyguard check below.
                    val model: String? = Build.MODEL
                    val isListedModel = Build.VERSION.SDK_INT < 30 && model != null &&
                        c.a.resources.getStringArray(2130903040).any { model == it }

                    // A success from the manager is checked again. With a secure keyguard, any
                    // non-zero h.a() turns it into -1; without one, h.a()'s code replaces it.
                    // Example: result 0, secure device, h.a() returns 11, so the result is -1.
                    if (!isListedModel && result == 0) {
                        val keyguardManager = KeyguardHelper.getKeyguardManager(c.a)
                        result = if (keyguardManager != null && KeyguardHelper.isDeviceSecure(keyguardManager)) {
                            if (h.a() == 0) {
                                0
                            } else {
                                -1
                            }
                        } else {
                            h.a()
                        }
                    }
                    result
                } else {
                    h.a()
                }
            } else {
                val manager = KeyguardHelper.getKeyguardManager(c.a)
                // On this branch a secure keyguard alone counts as success (0); anything else
                // gives 11.
                v5Check = if (manager != null && KeyguardHelper.isDeviceSecure(manager)) 0 else 11
            }

            // Codes other than 0 and 11 only get a generic log line; the raw code is still
            // returned to the caller.
            if (v5Check == 0)  // 0 == BiometricManager.BIOMETRIC_SUCCESS
                Logger2.info("App can authenticate using biometrics.")
            else if (v5Check == 11)  // 11 == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                Logger2.logError(null, "The device have no fingerprint registered")
            else
                Logger2.info("Whatever the problem is, consider no biometrics.")

            return v5Check
    }
}
