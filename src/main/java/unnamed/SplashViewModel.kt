/*
 * Keeps a bound in selectedPosition and three button flags that it sets whenever the index
 * changes. The final index turns off both arrows and marks the last position; any other index
 * turns both arrows on.
 */
package unnamed

import androidx.lifecycle.LiveData
import javax.inject.Inject

class SplashViewModel @Inject constructor() : LoadingViewModel(), IndexListener {

    val selectedPosition: MutableLiveData<Int> = MutableLiveData()

    /**
     * Only a read-only view is exposed, so only this class can change the flags.
     */
    private val _upEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val upEnabledState: LiveData<Boolean> = _upEnabled

    private val _downEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val downEnabledState: LiveData<Boolean> = _downEnabled

    private val _lastPositionSelected: MutableLiveData<Boolean> = MutableLiveData()
    val lastPositionState: LiveData<Boolean> = _lastPositionSelected

    override fun reload() {
    }

    override fun onIndexChanged(position: Int) {

        // With selectedPosition at 5, position 4 takes the first branch. While selectedPosition is
        // unset, every position takes the else branch.
        val maxValue = selectedPosition.value
        val lastPosition = _lastPositionSelected
        val downEnabled = _downEnabled
        val upEnabled = _upEnabled

        when {
            maxValue != null && position == maxValue - 1 -> {
                        upEnabled.value = false
                        downEnabled.value = false
                        lastPosition.value = true
            }
            else -> {
                        upEnabled.value = true
                        downEnabled.value = true
                        lastPosition.value = false
            }
        }

    }

}
