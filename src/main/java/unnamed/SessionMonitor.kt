package unnamed

import androidx.lifecycle.MutableLiveData

/** Watches whether a session still holds: valid until it is invalidated (InvalidatingFunction's receiver). */
class SessionMonitor {
    val isValid = MutableLiveData(true)

    fun invalidate() {
        isValid.setValue(false)
    }
}
