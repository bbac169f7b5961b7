/*
 * Two ways a user signs in: login and password, or biometrics.
 */
package fr.melvania.android.model;

public enum AuthenticationMode {
    LOGIN_PWD,
    BIOMETRIC
}
