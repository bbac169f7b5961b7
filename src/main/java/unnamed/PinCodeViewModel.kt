/*
 * View model that fetches a signed token, Base64-decodes it, and passes it with its signature to
 * PinCodeCallable, mapping the response through PinBitmapTextRecognizer. pinFuture builds this Rx
 * chain and adds the subscription to the shared disposable. Loading start, finish and failure are
 * reported through the base class. ocrSuccess posts recognised text into pinStateFlow, which the
 * four per-digit values are mapped from.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.util.Base64
import fr.melvania.android.model.ThalesErrorConverter
import fr.melvania.android.model.ThalesTokenBody
import fr.melvania.android.model.TrackingViewModel
import fr.melvania.android.services.PinByAppService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PinCodeViewModel @Inject constructor(
    val application: Application,
    private val pinByAppService: PinByAppService
) : TrackingViewModel() {

    @Inject
    lateinit var thalesErrorConverter: ThalesErrorConverter
    @Inject
    lateinit var secureStorage: AppPreferences

    val bufferSize = 1024

    /**
     * lazy with a function object as initializer runs it once on first access; each factory builds
     * a fresh SettableLiveData.
     */
    private val pinStateFlow by lazy(PrimaryStateFactory)
    private val pinStatusHolder by lazy(SecondaryStateFactory)

    private object PrimaryStateFactory : () -> SettableLiveData<String> {
        override fun invoke() = SettableLiveData<String>()
    }

    private object SecondaryStateFactory : () -> SettableLiveData<String> {
        override fun invoke() = SettableLiveData<String>()
    }

    val pinState get() = pinStateFlow

    val firstPinDigit = MediatorTransformations.map(pinState, FirstCharExtractor)

    /**
     * Null input gives null, but a non-null string shorter than the index plus one makes get
     * throw. The four extractors use indexes 0 to 3, so posted text needs at least four characters
     * for every digit value to map.
     */
    private object FirstCharExtractor : (String?) -> String? {
        override fun invoke(input: String?) = input?.get(0)?.toString()
    }

    val secondPinDigit = MediatorTransformations.map(pinState, SecondCharExtractor)

    private object SecondCharExtractor : (String?) -> String? {
        override fun invoke(input: String?) = input?.get(1)?.toString()
    }

    val thirdPinDigit = MediatorTransformations.map(pinState, ThirdCharExtractor)

    private object ThirdCharExtractor : (String?) -> String? {
        override fun invoke(input: String?) = input?.get(2)?.toString()
    }

    val fourthPinDigit = MediatorTransformations.map(pinState, FourthCharExtractor)

    private object FourthCharExtractor : (String?) -> String? {
        override fun invoke(input: String?) = input?.get(3)?.toString()
    }

    fun pinFuture(token: String) {
        val thalesTokenBody = ThalesTokenBody(token)
        val signedTokenRequest = pinByAppService.getSignedToken(thalesTokenBody)
            .doOnError(SignedTokenErrorLogger)

        // switchMap drops an unfinished PIN request if the token request emits again.
        val pinStatus = signedTokenRequest
            .switchMap { thalesToken ->
                val signature = thalesToken.signature
                // The token is decoded with default Base64 flags and read as UTF-8 before being
                // handed to the callable together with the signature.
                val decodedString = String(Base64.decode(thalesToken.token, Base64.DEFAULT), kotlin.text.Charsets.UTF_8)
                // fromCallable defers the PIN call until switchMap subscribes to it, and an
                // exception thrown by the callable arrives as onError.
                val encryptedPinObservable = Observable.fromCallable(
                    PinCodeCallable(this, decodedString, signature)
                )
                encryptedPinObservable.map { pinResponse -> PinBitmapTextRecognizer(this, thalesToken).invoke(pinResponse) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Because doOnSubscribe sits below subscribeOn, it runs on the thread calling
                // subscribe, so loading starts before the io work.
                loadingInProgress()
            }
            .doOnComplete(LoadingFinishedAction(this, 0))

        // A token-signing error reaches this error handler after SignedTokenErrorLogger has
        // already logged it, so it is logged twice.
        disposable.add(
            pinStatus.subscribe(
                PinSuccessLogger,
                { throwable ->
                    Logger2.instance.error(throwable, "Error retrieving card pin code")
                    loadingFailure()
                }
            )
        )
    }

    /** How many times the PIN image could not be read. */
    var pinOcrAttempts = 0
        /**
         * The private setter means only updatePinOcrAttempt changes the count; other classes can
         * only read it.
         */
        private set

    /** The PIN read from the delivered image; its four digits follow it. */
    fun ocrSuccess(pinImage: Bitmap, recognisedText: String?) {
        // The four digit values follow this text through pinState, so the length rule on the
        // extractors applies to recognisedText.
        pinStateFlow.postValue(recognisedText)
    }

    fun updatePinOcrAttempt() {
        pinOcrAttempts++
    }

    private object SignedTokenErrorLogger : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // Used through doOnError, so it only logs; the error still travels down to the
            // subscriber's error handler.
            Logger2.instance.error(error, "Error signing thales token ${error.localizedMessage}")
        }
    }

    private object PinSuccessLogger : (Unit) -> Unit {
        override fun invoke(result: Unit) {
            // As the onNext consumer it logs once per Unit the chain emits, that is, once per
            // response mapped by the recognizer.
            Logger2.instance.info("Success retrieving card pin code")
        }
    }
}
