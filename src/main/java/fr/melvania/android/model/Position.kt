/*
 * Four positions, each carrying a fixed integer value from 0 to 3.
 */
package fr.melvania.android.model

enum class Position(val value: Int) {
    ALONE(0),
    TOP(1),
    CENTER(2),
    BOTTOM(3)
}
