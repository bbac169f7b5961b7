/*
 * Action object that carries one AccountOverview. a() gives a fixed integer, b() packs the account
 * into a Bundle under "account", and equality, hash and string form depend only on that account.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import fr.melvania.android.model.AccountOverview
import java.io.Serializable

public class `AccountSuccessAction`(
    public val account: AccountOverview
) : ArgumentDirections {

    override fun a(): Int {
        return 2131427429;
    }

    override fun b(): Bundle {
        val bundle = Bundle();
        // The check is made on the declared class, so the same branch runs on every call.
        // Parcelable wins when both interfaces apply, and a class with neither makes b() throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(AccountOverview::class.java)) {
            bundle.putParcelable("account", (this.account as Parcelable));
        } else {
            if (Serializable::class.java.isAssignableFrom(AccountOverview::class.java)) {
                bundle.putSerializable("account", (this.account as Serializable));
            } else {
                val message = AccountOverview::class.java.getName().plus(" must implement Parcelable or Serializable or must be an Enum.");
                throw UnsupportedOperationException(message);
            }
        }
        return bundle;
    }

    override fun toString(): String {
        val sb = StringBuilder();
        // The result reads as this label followed by "(account=" plus the account's own toString
        // and ")".
        sb.append("ActionAccountAggregationSuccessToExpensesSpreadingSelection");
        sb.append('(');
        sb.append("account=");
        sb.append(this.account);
        sb.append(')');
        return sb.toString();
    }

    override fun hashCode(): Int {
        return this.account.hashCode();
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        } else {
            if (other !is `AccountSuccessAction`) {
                return false;
            } else {
                if (this.account != other.account) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

}
