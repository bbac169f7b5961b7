/*
 * Two outcomes, success or failure, with no attached data.
 */
package fr.melvania.android.model

enum class ResultType {
    SUCCESS, FAILURE
}
