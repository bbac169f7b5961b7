/*
 * Holds the new and old Card passed between navigation destinations and rebuilds both from a
 * Bundle. fromBundle reads newCard, then oldCard, the same way. The key must exist, Card must be
 * Parcelable or Serializable, and the stored value must be non-null. The first failing check in
 * that order throws, so a bad newCard is reported before any problem with oldCard.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.melvania.android.model.cards.Card
import java.io.Serializable

data class DigitalCardModificationArgs(
    val newCard: Card,
    val oldCard: Card
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalCardModificationArgs {
            bundle.setClassLoader(DigitalCardModificationArgs::class.java.classLoader)
            val __newCard : Card
            if (bundle.containsKey("newCard")) {
                // This test runs on the Card class itself, not on the stored value. If Card
                // implements neither interface, every call fails here.
                if (!Parcelable::class.java.isAssignableFrom(Card::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Card::class.java)
                ) {
                    throw UnsupportedOperationException(Card::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null falls through the nullable cast to the elvis and throws
                // IllegalArgumentException. A value of another type fails the cast with
                // ClassCastException instead.
                __newCard = bundle.get("newCard") as Card? ?:
                    throw IllegalArgumentException("Argument \"newCard\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"newCard\" is missing and does not have an android:defaultValue")
            }
            val __oldCard : Card
            if (bundle.containsKey("oldCard")) {
                if (!Parcelable::class.java.isAssignableFrom(Card::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Card::class.java)
                ) {
                    throw UnsupportedOperationException(Card::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                __oldCard = bundle.get("oldCard") as Card? ?:
                    throw IllegalArgumentException("Argument \"oldCard\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"oldCard\" is missing and does not have an android:defaultValue")
            }
            return DigitalCardModificationArgs(__newCard, __oldCard)
        }
    }
}
