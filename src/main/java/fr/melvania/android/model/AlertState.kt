/*
 * Alert levels, each paired with a fixed integer from 0 to 3.
 */
package fr.melvania.android.model

enum class AlertState(val value: Int) {
    OK(0),
    WARNING(1),
    ALERT(2),
    INFO(3);
}
