/*
 * Lists the eight credential and authentication-method operations an account action can be.
 */
package unnamed;

public enum CredentialAction {
    ChangeCredentials,
    CheckCredentials,
    Logout,
    Lock,
    Delete,
    ActivateAuthenticationMethod,
    DeactivateAuthenticationMethod,
    SynchronizeAuthenticationMethod
}
