/*
 * Navigation action that carries one FAQ document. The navigation framework reads the action id
 * and the argument bundle, which stores the document under the "document" key. Equality, hashing
 * and the string form all depend only on that document.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.model.FaqDocument
import java.io.Serializable

class FaqAnswerNavAction(
    val document: FaqDocument
) : NavDirections {
    override fun getArguments(): Bundle {
            val result = Bundle()
            // The check is on the declared class, not on the instance, so every call takes the
            // same branch; Parcelable wins when the type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(FaqDocument::class.java)) {
                result.putParcelable("document", this.document as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FaqDocument::class.java)) {
                result.putSerializable("document", this.document as Serializable)
            } else {
                // Reached only when the document type implements neither interface, so building
                // the arguments fails at runtime instead of producing an unusable bundle.
                throw UnsupportedOperationException(FaqDocument::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
    }

    override fun getActionId(): Int = R.id.action_settings_faq_to_settings_faqAnswer

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FaqAnswerNavAction

        if (document != other.document) return false

        return true
    }

    override fun hashCode(): Int {
        return document.hashCode()
    }

    override fun toString(): String {
        return "ActionSettingsFaqToSettingsFaqAnswer(document=$document)"
    }
}
