/*
 * Maps each consent level to its fixed string id, C0001 through C0004.
 */
package fr.melvania.android.model

/**
 * Consent level ID
 */
enum class ConsentType(val id: String) {
    FUNCTIONAL("C0001"),
    AUDIENCE("C0002"),
    PREFERENCE("C0003"),
    ADVERTISING("C0004")
}
