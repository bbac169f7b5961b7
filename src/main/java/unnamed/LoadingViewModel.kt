/*
 * Base view model that tracks a load through two LiveData values: a LoadingState phase and, once
 * the load finishes, a success or error outcome. Four Boolean LiveData are derived from these two
 * values for observers. The LoadingCallback overrides, resetLoadingState and loadingSuccess go
 * through postValue, so any thread can call them. failure, finished, inProgress and reset set the
 * values directly. The shared CompositeDisposable is disposed when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import fr.melvania.android.model.LoadingCallback
import fr.melvania.android.model.LoadingState
import io.reactivex.disposables.CompositeDisposable

abstract class LoadingViewModel : BaseObservable2(), LoadingCallback {

    private val _state: MutableLiveData<LoadingState> by lazy { MutableLiveData(LoadingState.NOT_STARTED) }
    /**
     * Null means no outcome yet, so successFull and error both read false, for example after a
     * reset.
     */
    private val _stateResult: MutableLiveData<LoadingOutcome?> by lazy { MutableLiveData() }

    val disposable: CompositeDisposable by lazy { CompositeDisposable() }

    val notStarted: LiveData<Boolean> = _state.map { it == LoadingState.NOT_STARTED }
    val isLoading: LiveData<Boolean> = _state.map { it == LoadingState.IN_PROGRESS }
    val successFull: LiveData<Boolean> = _stateResult.map { it == LoadingOutcome.SUCCESS }
    val error: LiveData<Boolean> = _stateResult.map { it == LoadingOutcome.ERROR }

    private fun postFailure() {
        // postValue delivers on the main thread later, and a value posted again before delivery
        // replaces the earlier one.
        _state.postValue(LoadingState.FINISHED)
        _stateResult.postValue(LoadingOutcome.ERROR)
    }

    private fun postFinished() {
        _state.postValue(LoadingState.FINISHED)
        _stateResult.postValue(LoadingOutcome.SUCCESS)
    }

    private fun postLoadingInProgress() {
        _state.postValue(LoadingState.IN_PROGRESS)
    }

    private fun postResetLoadingState(){
        _state.postValue(LoadingState.NOT_STARTED)
        _stateResult.postValue(null)
    }

    fun failure() {
        // setValue must run on the main thread and notifies observers before it returns, unlike
        // the posted variants.
        _state.value = LoadingState.FINISHED
        _stateResult.value = LoadingOutcome.ERROR
    }

    fun finished() {
        _state.value = LoadingState.FINISHED
        _stateResult.value = LoadingOutcome.SUCCESS
    }

    fun inProgress() {
        _state.value = LoadingState.IN_PROGRESS
    }

    override fun loadingFailure() {
        postFailure()
    }

    override fun loadingFinished() {
        postFinished()
    }

    override fun loadingInProgress() {
        postLoadingInProgress()
    }

    override fun loadingState(): LiveData<LoadingState> = _state

    /**
     * Disposes every subscription added to disposable before the base cleanup runs.
     */
    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    fun reset() {
        _state.value = LoadingState.NOT_STARTED
        _stateResult.value = null
    }

    open fun reload() {
        // override this
    }

    fun resetLoadingState() {
        postResetLoadingState()
    }

    fun loadingSuccess() {
        postFinished()
    }

    /** The error is the caller's to log; here it only ends the load as failed. */
    fun loadingFailure(error: Throwable) {
        postFailure()
    }

    enum class LoadingOutcome {
        ERROR, SUCCESS
    }
}
