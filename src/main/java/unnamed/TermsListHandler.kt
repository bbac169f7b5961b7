/*
 * Processes a freshly loaded list of terms for the login splash: each membership agreement or TCU
 * document is stored on the view model, posted to its LiveData only when it differs from the
 * current one, and marks that validation pending, after which the view model navigates on.
 */
package unnamed

import androidx.fragment.app.Fragment
import fr.melvania.android.model.DocumentType
import fr.melvania.android.model.Terms
import fr.melvania.android.ui.login.splash.LoginSplash

internal class TermsListHandler(private val viewModel: DocumentViewModel2, splash: LoginSplash) :
    Function1<List<Terms>?, Unit> {
    private val fragment: Fragment = splash

    override fun invoke(list: List<Terms>?) {
        // A null list throws here; with several documents of the same type, the last one becomes
        // current.
        list!!.forEach { terms ->
            when (terms.documentType) {
                DocumentType.MEMBERSHIP_AGREEMENT -> {
                    // Comparing against the stored terms stops observers from getting an identical
                    // document again.
                    if (viewModel.currentMembershipTerms != terms) {
                        viewModel.currentMembershipTerms = terms
                        viewModel.membershipTerms.postValue(terms)
                    }
                    // Pending is set even when the terms are unchanged.
                    viewModel.membershipPending = true
                }
                DocumentType.TCU -> {
                    if (viewModel.currentTcuTerms != terms) {
                        viewModel.currentTcuTerms = terms
                        viewModel.tcuTerms.postValue(terms)
                    }
                    viewModel.cguValidationPending = true
                }
                else -> { }
            }
        }
        // Runs after the loop even for an empty list, leaving both pending flags as they were.
        viewModel.navigateNext(fragment)
    }
}
