package unnamed

import android.view.View
import androidx.navigation.Navigation
import fr.melvania.android.model.MonextEnrolmentUrlResponse

/** Opens the Monext page that the bank returned, from the strong authentication's settings. */
class EnrolmentUrlObserverCallback(private val view: View) : (MonextEnrolmentUrlResponse) -> Unit {
    override fun invoke(response: MonextEnrolmentUrlResponse) {
        NavigationHelper.navigate(
            Navigation.findNavController(view),
            ActionStrongAuthenticationSettingsToMonextWebView(response.redirectUrl)
        )
    }
}
