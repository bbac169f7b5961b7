/*
 * Carries the secret from a successful authentication, as passed to
 * AuthenticationCallback.onSuccess.
 */
package fr.melvania.android.model

import unnamed.SecretData

class AuthenticationCredentials(val secret: SecretData)
