/*
 * Result screen for a document failure, built from a warning icon and an error string.
 */
package fr.melvania.android.ui.document

import androidx.navigation.NavController
import fr.melvania.android.R
import unnamed.ResultScreenConfig

class EDocumentFailure : ResultScreenConfig(R.string.document_error_uttl, R.drawable.ic_warning) {

    /**
     * Leaving the screen pops one back stack entry.
     */
    override fun popBackStack(navController: NavController) {
        navController.popBackStack()
    }

}
