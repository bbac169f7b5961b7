package unnamed

import java.util.EnumSet

/** The authentication methods whose setting is being changed on the wallet right now. */
private val updatingMethods: MutableSet<AccountRef> = EnumSet.noneOf(AccountRef::class.java)

fun AccountRef.setUpdating(updating: Boolean) {
    if (updating) updatingMethods.add(this) else updatingMethods.remove(this)
}
