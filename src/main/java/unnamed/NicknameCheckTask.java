/*
 * Acts as one of two things, and casts its two fields differently for each. As a Task2, it loads a
 * batch from a service bundle's event store. As an Observable source, it checks a nickname. For a
 * null nickname, subscribe emits false and completes at once. Otherwise it passes the nickname and
 * an observer that wraps the emitter to the nickname check use case.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class NicknameCheckTask implements TaskRunner2.Task2, ObservableOnSubscribe {
    public final Object primary;
    public final Object secondary;

    public NicknameCheckTask(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object execute() {
        // Here primary must be a ServiceBundle and secondary a ConverterPool, or the casts throw
        // ClassCastException.
        return ((ServiceBundle) this.primary).eventStore.loadBatch((ConverterPool) this.secondary);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String nickname = (String) this.primary;
        MastercardPresenter this$0 = (MastercardPresenter) this.secondary;
        // Logging runs before the null check, with the same nickname value.
        Logger2.instance.log(AesCmacKeyParser.concat("starting with nickname: ", nickname));
        if (nickname != null) {
            EnrollmentConfig checkNicknameUseCase = this$0.useCases.checkNicknameUseCase();
            UnregisterDeviceObserver observer = new UnregisterDeviceObserver(emitter);
            NicknameStore store = (NicknameStore) checkNicknameUseCase;
            store.check(observer, nickname);
        } else {
            // A null nickname is never sent to the use case. Subscribers get false followed by
            // completion.
            emitter.onNext(Boolean.FALSE);
            emitter.onComplete();
        }
    }
}
