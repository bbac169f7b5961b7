package unnamed

/** Directions made of an action id alone, under the short name that the wallet's activation splash calls. */
typealias b5 = androidx.navigation.ActionOnlyNavDirections
