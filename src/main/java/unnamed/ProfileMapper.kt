package unnamed

import fr.melvania.android.model.UserInfo

/** The loaded profile, as the wallet activation splash reads it: its holder's id. */
object ProfileMapper : (UserInfo?) -> String? {
    override fun invoke(profile: UserInfo?): String? = profile?.id
}
