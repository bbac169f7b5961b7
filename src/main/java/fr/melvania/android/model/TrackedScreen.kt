/*
 * Bundles a DialogScreen with two string maps, both empty by default.
 */
package fr.melvania.android.model

import unnamed.DialogScreen

data class TrackedScreen(
    val screen: DialogScreen,
    val adobeData: Map<String, String> = emptyMap(),
    val csData: Map<String, String> = emptyMap()
)
