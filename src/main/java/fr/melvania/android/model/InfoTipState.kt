/*
 * Two tip severities, each with an integer code: OK is 0 and WARNING is 1.
 */
package fr.melvania.android.model

enum class InfoTipState(val value: Int) {
    OK(0),
    WARNING(1)
}
