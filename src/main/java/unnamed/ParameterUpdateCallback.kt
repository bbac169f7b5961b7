/*
 * A one-argument callback that logs the parameter's name and posts Success to the view model's
 * card settings result, whatever Boolean it receives.
 */
package unnamed

import fr.melvania.android.model.WalletSettingsResult
import kotlin.jvm.internal.Lambda

class ParameterUpdateCallback(
    private val parameter: AccountRef,
    private val viewModel: WalletViewModel
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        Logger2.instance.log("updateParameter (${parameter.name}) - success")
        viewModel.cardSettingsResult.value = WalletSettingsResult.Success
    }
}
