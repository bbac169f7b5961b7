package unnamed

import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper
import io.reactivex.Observable

class FenlenixObservableFactory(private val fenlenixService: FenlenixServiceWrapper) :
    (String) -> Observable<FenlenixCallbackInfo> {

    /**
     * The String is ignored, and each call creates a new Observable.
     */
    // FenlenixCallback is a raw ObservableOnSubscribe; its kind 3 emits the registered tenant account id.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: String): Observable<FenlenixCallbackInfo> =
        Observable.create(FenlenixCallback(fenlenixService, 3)) as Observable<FenlenixCallbackInfo>
}
