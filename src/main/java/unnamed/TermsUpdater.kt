/*
 * Stores an incoming Terms value in the view model field chosen by the document type's ordinal. It
 * calls update only when the value differs from the stored one.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import fr.melvania.android.model.DocumentType
import fr.melvania.android.model.Terms

class TermsUpdater(
    private val type: DocumentType,
    private val viewModel: DocumentViewModel2
) : Lambda<Unit>(1), UnaryFunction<Any?, Unit> {

    override fun invoke(value: Any?) {
        val terms = value as Terms

        // Ordinal 1 selects the Tcu fields and 0 the membership fields; any other ordinal does
        // nothing.
        when (type.ordinal) {
            1 -> {
                with(viewModel) {
                    if (currentTcuTerms != terms) {
                        currentTcuTerms = terms
                        tcuTerms.update(terms)
                    }
                }
            }
            0 -> {
                with(viewModel) {
                    if (currentMembershipTerms != terms) {
                        currentMembershipTerms = terms
                        membershipTerms.update(terms)
                    }
                }
            }
            else -> {}
        }
    }
}
