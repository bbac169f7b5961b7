/*
 * Five modes: read-only, no authentication, or authentication required always, to increase, or to
 * decrease.
 */
package unnamed;

public enum AuthenticationMode2 {
    ReadOnly,
    NoAuthentication,
    AuthenticationRequired,
    AuthenticationRequiredToIncrease,
    AuthenticationRequiredToDecrease;
}
