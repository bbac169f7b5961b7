package unnamed

/** Where a name is looked up from ([LookupLocation]), under the name that AbstractMemberScope uses. */
typealias LookupSite = LookupLocation
