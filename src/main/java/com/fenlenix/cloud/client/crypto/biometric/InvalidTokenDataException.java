/*
 * Checked exception that adds no fields, messages or constructors of its own.
 */
package com.fenlenix.cloud.client.crypto.biometric;

public class InvalidTokenDataException extends Exception {
}
