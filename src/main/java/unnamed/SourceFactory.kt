/*
 * Creates a new, empty MutableLiveData of accounts on each call; AccountItemBase uses it as the
 * initializer for its lazy source.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import fr.melvania.android.model.PaymentRevolvingAccount

class SourceFactory : Function0<MutableLiveData<PaymentRevolvingAccount>> {
    override fun invoke(): MutableLiveData<PaymentRevolvingAccount> = MutableLiveData()
}
