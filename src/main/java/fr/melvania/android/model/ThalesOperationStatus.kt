/*
 * Three operation outcomes, each holding its own string code value.
 */
package fr.melvania.android.model

enum class ThalesOperationStatus(val value: String) {
    SUCCESS("0"),
    SERVER_ERROR("1"),
    APP_ERROR("2")
}
