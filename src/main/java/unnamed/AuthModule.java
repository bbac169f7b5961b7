package unnamed;

/**
 * The module that the authentication providers are made with; they call none of its members.
 */
public final class AuthModule {
}
