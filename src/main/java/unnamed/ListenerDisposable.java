package unnamed;

public final class ListenerDisposable implements RegistrationHandle {
    public final TwoArgListener listener;

    public ListenerDisposable(TwoArgListener listener) {
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        TwoArgListener callback = this.listener;
        // RegisteredListeners.listeners is reassigned while holding RegisteredListeners.lock. Other
        // writers need the same lock, or updates can be lost.
        synchronized (RegisteredListeners.lock) {
            RegisteredListeners.listeners = kotlin.collections.CollectionsKt.minus(RegisteredListeners.listeners, callback);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
    }
}
