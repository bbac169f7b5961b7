/*
 * Runs one of several actions on target, chosen by id, and casts target to the type that action
 * needs; a target of the wrong type throws ClassCastException. Several actions also advance shared
 * counters by adding a constant and storing the result mod 128, and then throw depending on the
 * parity of the sum. Id 2 and any id outside 0 to 9 fall to the last branch.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.google.firebase.perf.metrics.AppStartTrace
import com.rajat.pdfviewer.PdfRendererView
import errors.ValidationException2

class SwitchRunnable(val target: Any?, val id: Int) : Runnable {
    // The counter updates below follow shared parity counters; some parities throw on purpose.
    override fun run() {
        when (id) {
            // Always throws after reset, whatever the counters hold.
            0 -> {
                (target as TouchListenerStub).reset()
                throw NullPointerException()
            }
            1 -> {
                (target as Function0<*>).invoke()
            }
            3 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
            4 -> {
                val appStartTrace = target as AppStartTrace
                AppStartTrace.b(appStartTrace)
            }
            5 -> {
                val pdfView = target as PdfRendererView
                // -1 marks that no scroll is pending; it is reset after scrolling, so each pending
                // scroll happens once.
                if (pdfView.m != -1) {
                    val recyclerView = pdfView.recyclerView
                    recyclerView.scrollToPosition(pdfView.m)
                    pdfView.m = -1
                }
            }
            6 -> {
                val editText = target as View
                val context = editText.context
                // input_method is the standard name of the InputMethodManager service, and flag 1
                // requests an implicit show.
                val value = context.getSystemService("input_method")
                val imm = value as InputMethodManager
                imm.showSoftInput(editText, 1)
            }
            7 -> {
                val activity = target as Context
                try {
                    SessionManager()
                    SessionManager.login(activity)
                } catch (e: ValidationException2) {
                    Logger3.log()
                    return
                }
                // For example, primaryCounter 0 gives i = 61 and secondaryCounter 61; 61 is odd,
                // so this throws after a successful login.
                val i = SessionState.primaryCounter + 61
                SessionState.secondaryCounter = i % 128
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
            }
            8 -> {
                val callback = target as Connection
                val i = CallbackState.primaryCounter + 53
                CallbackState.secondaryCounter = i % 128
                // Parity is taken before the call, so whatever the callback changes cannot affect
                // whether this throws.
                val i1 = i % 2
                callback.onStop()
                if (i1 != 0) {
                    throw NullPointerException()
                }
            }
            9 -> {
                val adRequest = target as StringDecoder12
                val i = StringDecoder12.primaryCounter + 101
                StringDecoder12.secondaryCounter = i % 128
                val context = adRequest.context
                val settings = context.settings()
                val i2 = SdkSettings.primaryCounter + 65
                var i3 = i2 % 128
                SdkSettings.secondaryCounter = i3
                val flags = settings.flags
                var enabled = true
                // With an odd i2, only a flags[0] of exactly 1 enables; with an even i2, any value
                // with the low bit set enables. So flags[0] = 3 enables only in the even case.
                if (if (i2 % 2 != 0) flags[0].toInt() == 1 else (flags[0].toInt() and 1) == 1) {
                    // Only the enabled path writes primaryCounter.
                    i3 += 47
                    SdkSettings.primaryCounter = i3 % 128
                } else {
                    enabled = false
                }
                // The notification is sent before the parity check below, so it goes out even when
                // the branch then throws.
                SdkNotifier.notifyState(false, context, enabled)
                val i5 = StringDecoder12.secondaryCounter + 45
                StringDecoder12.primaryCounter = i5 % 128
                if (i5 % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return
            }
            else -> {
                // Also handles id 2, which has no branch of its own.
                val dialog = target as ResultListener
                val i = ListenerState.primaryCounter + 3
                ListenerState.secondaryCounter = i % 128
                dialog.onSecondaryEvent(NfcState.UNAVAILABILITY_CAUSE_UNKNOWN)
                val i2 = ListenerState.primaryCounter + 31
                ListenerState.secondaryCounter = i2 % 128
                // Unlike the other branches, this one throws on an even sum: primaryCounter 1
                // gives 32, so it throws.
                if (i2 % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
    }
}
