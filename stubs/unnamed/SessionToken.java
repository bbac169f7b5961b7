// Stand-in for AndroidX Browser's CustomTabsSessionToken: one custom-tab client's session, known by identity.
package unnamed;

public final class SessionToken {
}
