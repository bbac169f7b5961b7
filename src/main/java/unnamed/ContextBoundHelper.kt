package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.melvania.android.model.LoginHelpType
import javax.inject.Inject

/**
 * The login help screen's state: the help the user asked for and its title, read from the app's
 * strings through the context it holds.
 */
class ContextBoundHelper @Inject constructor(val context: Context) : ViewModel() {
    val selectedType = MutableLiveData<LoginHelpType>()
    val title = MutableLiveData<String>()
}
