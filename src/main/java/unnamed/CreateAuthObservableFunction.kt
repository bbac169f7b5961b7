/*
 * Maps a Wallet to a new Observable whose subscribe logic is a WalletSubscriber built from the
 * stored credentials store, credentials, owner and cache flag. The wallet argument is not used.
 */
package unnamed

import fr.melvania.android.model.AuthenticationCredentials
import io.reactivex.Observable

class CreateAuthObservableFunction(
    private val credentialsStore: AccountRef,
    private val credentials: AuthenticationCredentials,
    private val owner: WalletConnector,
    private val isFromCache: Boolean
) : (Wallet) -> Observable<Any> {
    override fun invoke(it: Wallet): Observable<Any> {
        return Observable.create(WalletSubscriber(credentialsStore, credentials, owner, isFromCache))
    }
}
