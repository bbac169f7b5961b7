/*
 * Contract for view models that must react when a filter view is closed.
 */
package fr.melvania.android.model

import android.view.View

interface FilterableViewModel {
    fun onCloseFilter(filterView: View)
}
