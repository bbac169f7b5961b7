package unnamed

import javax.inject.Inject

/**
 * The wallet's customer authentication: it reaches the wallet through the connector.
 */
class WalletAuthenticationService @Inject constructor(val walletConnector: WalletConnector)
