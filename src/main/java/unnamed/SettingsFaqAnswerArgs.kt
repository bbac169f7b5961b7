package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.FaqDocument

/** The FAQ answer's argument: the question's document, under "document" (FaqAnswerNavAction). */
data class SettingsFaqAnswerArgs(val document: FaqDocument) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsFaqAnswerArgs {
            bundle.classLoader = SettingsFaqAnswerArgs::class.java.classLoader
            val document = bundle.getParcelable<FaqDocument>("document")
                ?: throw IllegalArgumentException("Required argument \"document\" is missing or null")
            return SettingsFaqAnswerArgs(document)
        }
    }
}
