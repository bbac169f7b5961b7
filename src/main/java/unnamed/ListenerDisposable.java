package unnamed;

public final class ListenerDisposable implements sh4 {
    public final br2 listener;

    public ListenerDisposable(br2 listener) {
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        br2 callback = this.listener;
        // cw5.h is reassigned while holding the cw5.c lock. Other writers need the same lock, or
        // updates can be lost.
        synchronized (cw5.c) {
            cw5.h = kotlin.collections.CollectionsKt.minus(cw5.h, callback);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
    }
}
