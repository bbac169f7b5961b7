package unnamed

import androidx.fragment.app.Fragment

/** The settings' share page: its button shares the text of the view model's session policy. */
class SettingsShareFragment : Fragment() {

    lateinit var settingsViewModel: SettingsViewModel

    companion object {
        const val initTrigger = 0
    }
}
