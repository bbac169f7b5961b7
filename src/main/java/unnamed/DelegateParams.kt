package unnamed

/**
 * What a delegated authentication screen tracks; AuthenticationResult.Delegated carries it as its
 * trackScreen, typed ScreenTracker there.
 */
typealias DelegateParams = ScreenTracker
