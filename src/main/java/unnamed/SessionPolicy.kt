package unnamed

/** A session policy, with the share info that the settings' share page sends. */
class SessionPolicy(@JvmField val shareInfo: ShareInfo?)
