package fr.melvania.android.model

/**
 * The entries separate a lost id, a lost code, both, a blocked account, and forgetting the saved
 * id.
 */
enum class LoginHelpType {
    LOST_ID_CODE,
    LOST_ID,
    LOST_CODE,
    BLOCKED_ACCOUNT,
    FORGET_ME
}
