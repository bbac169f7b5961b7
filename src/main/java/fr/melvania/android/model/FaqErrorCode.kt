package fr.melvania.android.model

/**
 * List of possible codes in a [FaqError]
 */
enum class FaqErrorCode(val label: String) {
    /**
     * label holds the dotted code string, which differs from the constant name.
     */
    BAD_CREDENTIALS("bad.credentials"),

    /**
     * When a session does not exist
     */
    SESSION_NOT_FOUND("session.not.found")
}
