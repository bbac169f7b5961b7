/*
 * Maps a document type to the string resource id of its title, or null for any other type or for
 * null. A shared instance is used by DocumentViewModel2's title mapping.
 */
package unnamed

import fr.melvania.android.model.DocumentType

class TitleSelector : Function1<DocumentType?, Int?>{

    override fun invoke(p1: DocumentType?): Int? {
        return when (p1) {
            DocumentType.MEMBERSHIP_AGREEMENT -> R.string.documents_membership_agreement_short_title
            DocumentType.TCU -> R.string.documents_cgu_title
            else -> null
        }
    }

    companion object {
        val instance = TitleSelector()
    }
}
