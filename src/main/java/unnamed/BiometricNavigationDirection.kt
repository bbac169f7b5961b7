/*
 * Declares no members of its own beyond those inherited from NavigationDirection.
 */
package unnamed

interface BiometricNavigationDirection : NavigationDirection
