package unnamed

/**
 * The analytics screen of a delegated authentication's page (a wallet page, a tracking screen);
 * AuthenticationResult.Delegated carries it as its trackScreen.
 */
typealias DelegateParams = DialogScreen
