/*
 * Publishes load states through LiveData and also resolves a pending result from the first
 * terminal state. It starts in IN_PROGRESS.
 */
package unnamed;

public final class StateStore implements LoadStates {
    public final androidx.lifecycle.MutableLiveData<LoadStates.LoadState> states;
    public final PendingResult<LoadStates.LoadState.Success> events;

    public StateStore() {
        this.states = new androidx.lifecycle.MutableLiveData<>();
        this.events = new PendingResult<>();
        // MutableLiveData.setValue must run on the main thread, so both the constructor and
        // setState must be called there.
        this.setState(LoadStates.IN_PROGRESS);
    }

    public final void setState(final LoadStates.LoadState loadState) {
        this.states.setValue(loadState);
        // Success completes the pending result and Failure completes it with the failure's
        // throwable; any other state only updates the LiveData.
        if (loadState instanceof LoadStates.LoadState.Success) {
            this.events.complete((LoadStates.LoadState.Success) loadState);
            return;
        }
        if (loadState instanceof LoadStates.LoadState.Failure) {
            this.events.completeExceptionally(((LoadStates.LoadState.Failure) loadState).throwable);
        }
    }
}
