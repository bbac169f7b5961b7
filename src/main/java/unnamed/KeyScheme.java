/*
 * Key scheme enumeration with a single constant, AES256_GCM.
 */
package unnamed;

public enum KeyScheme {
    AES256_GCM
}
