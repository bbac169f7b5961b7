/*
 * Wraps a list of Secret entries under a single values property.
 */
package fr.melvania.android.model

data class Secrets(var values: List<Secret>)
