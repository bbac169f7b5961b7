/*
 * Exposes the injected MelvaniaApplication to callers under its plain Application type.
 */
package unnamed

import android.app.Application
import fr.melvania.android.MelvaniaApplication
import javax.inject.Inject

class ApplicationProvider @Inject constructor(
    application: MelvaniaApplication
)  {
    val application: Application = application
}
