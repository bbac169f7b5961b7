/*
 * Shows the legal_notice.html asset and reloads the web view each time the activity-scoped company
 * view model publishes a formatted capital. On each load, every socialCapital placeholder is
 * replaced with that amount, formatted through the make_capital string.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.BottomSheetType
import unnamed.CompanyViewModel
import unnamed.HtmlAssetFragment

/**
 * The default screen type differs from the accessibility fragment's ABOUT.
 */
class SettingsAboutLegalNotice @JvmOverloads constructor(
    filename: String = "legal_notice.html",
    screen: BottomSheetType = BottomSheetType.ACCESSIBILITY,
) : HtmlAssetFragment(filename, R.string.legal_notice, screen) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: CompanyViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        viewModel.capitalFormatted.observe(viewLifecycleOwner) {
            // The asset is read again on each emission, so every load starts from the unreplaced
            // placeholder. The null base URL means relative links resolve against no origin.
            webView.loadDataWithBaseURL(
                null,
                readAssetText().replace(
                    "socialCapital",
                    String.format(
                        this.getString(R.string.make_capital),
                        viewModel.capitalFormatted.value
                    )
                ),
                "text/html; charset=utf-8",
                "utf-8",
                null
            )
        }
    }
}
