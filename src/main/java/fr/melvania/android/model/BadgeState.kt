/*
 * Badge status levels, each carrying a fixed integer code from 0 to 2.
 */
package fr.melvania.android.model

enum class BadgeState(val value: Int) {
    OK( 0),
    PROCESSING(1),
    ALERT( 2),
}
