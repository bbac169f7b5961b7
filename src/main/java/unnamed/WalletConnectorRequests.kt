package unnamed

import fr.melvania.android.model.AuthenticationCredentials
import io.reactivex.Observable

/**
 * The connector's requests on a connected wallet. The project does them in ChangePasswordAction and
 * WalletSubscriber, which reach the wallet SDK's internals that its hidden strings name and no file
 * declares (README, "Left out"), so here each request fails with that reason.
 */

/** Replaces the wallet's customer credentials, checking the current ones first. */
fun WalletConnector.changeCredentials(
    wallet: Wallet,
    currentCredentials: AuthenticationCredentials,
    newCredentials: AuthenticationCredentials
): Observable<Boolean> = Observable.error(walletSdkMissing())

/** Turns the wallet's authentication method [type] on or off, authorised by [credentials]. */
fun WalletConnector.updateCardSettings(
    wallet: Wallet,
    type: AccountRef,
    credentials: AuthenticationCredentials,
    enabled: Boolean
): Observable<Boolean> = Observable.error(walletSdkMissing())

internal fun walletSdkMissing() =
    IllegalStateException("The wallet SDK's internals are named by hidden strings and are not in the project")
