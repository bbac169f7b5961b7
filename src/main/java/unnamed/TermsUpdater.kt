package unnamed

import kotlin.jvm.internal.Lambda

import fr.melvania.android.model.DocumentType
import fr.melvania.android.model.Terms

class TermsUpdater(
    private val type: DocumentType,
    private val viewModel: DocumentViewModel2
) : Lambda(1), UnaryFunction {

    override fun invoke(value: Any?) {
        val terms = value as Terms

        // Branches on the ordinal, so reordering DocumentType changes which terms get set. Other
        // ordinals are ignored.
        when (type.ordinal) {
            1 -> {
                with(viewModel) {
                    // Updates the source only on a real change, so equal terms cause no new
                    // emission.
                    if (tcuTerms != terms) {
                        tcuTerms = terms
                        tcuTermsSource.update(terms)
                    }
                }
            }
            0 -> {
                with(viewModel) {
                    if (membershipTerms != terms) {
                        membershipTerms = terms
                        membershipTermsSource.update(terms)
                    }
                }
            }
            else -> {}
        }
    }
}
