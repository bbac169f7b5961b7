/*
 * When a cashback transfer response arrives, logs success and runs the stored navigation callback;
 * the response content is not checked.
 */
package unnamed

import fr.melvania.android.ui.advantage.NationalityPromptNavigation
import retrofit2.Response

internal class CashbackTransferCallback (
    callback: NationalityPromptNavigation
) : Function1<Response<*>, Unit> {
    val callback: () -> Unit = callback

    override fun invoke(response: Response<*>) {
        AppLogger.info("Cpay Advantage cashback transfer succeed")
        callback.invoke()
    }
}
