/*
 * Callbacks an authenticator receives on completion, on binding an item, and on an item action.
 */
package unnamed;

public interface ResultListener2 {
    void onCompleted(AuthenticatorBase authenticatorBase);

    void onItemBound(AuthTypes item, AuthenticatorBase authenticatorBase);

    void onItemAction(CancelledResult result, AuthenticatorBase authenticatorBase);
}
