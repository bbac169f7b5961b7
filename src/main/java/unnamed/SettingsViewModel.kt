package unnamed

import androidx.lifecycle.ViewModel

/** The settings' state that the share page reads: the session policy, if one is known. */
class SettingsViewModel : ViewModel() {
    @JvmField
    var sessionPolicy: SessionPolicy? = null
}
