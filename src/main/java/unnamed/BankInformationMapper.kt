/*
 * Function object returning a UserInfo's bankInformation as a nullable Any.
 */
package unnamed

import fr.melvania.android.model.UserInfo

object BankInformationMapper : (UserInfo) -> Any? {
    override fun invoke(p1: UserInfo): Any? {
        return p1.bankInformation
    }
}
