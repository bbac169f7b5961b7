/*
 * Contract for reporting loading progress and exposing it as observable LiveData.
 */
package fr.melvania.android.model

import androidx.lifecycle.LiveData

interface LoadingCallback {
    fun loadingState(): LiveData<LoadingState>
    fun loadingInProgress()
    fun loadingFinished()
    fun loadingFailure()
}
