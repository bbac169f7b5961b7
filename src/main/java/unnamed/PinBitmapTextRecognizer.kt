/*
 * Handles a PIN delivery response. A failed status is reported and thrown unless the preference is
 * set. Otherwise a PIN image is chosen, scaled to fit the presenter's buffer size and passed to ML
 * Kit text recognition. The first recognised line goes to presenter.ocrSuccess along with the
 * unscaled image, and a failed recognition counts an OCR attempt. A success status is reported as
 * soon as recognition has been started, without waiting for its listeners.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.galtador.digitalpin.cardcompanionsdk.PINDistribution
import com.galtador.digitalpin.cardcompanionsdk.PINResponse
import fr.melvania.android.model.ThalesOperationStatus
import fr.melvania.android.model.ThalesSignedToken

class PinBitmapTextRecognizer(
    private val presenter: PinCodeViewModel,
    private val signedToken: ThalesSignedToken
) : Function1<PINResponse, Unit> {

    override fun invoke(pinResponse: PINResponse) {
        // When this preference is set, errors are ignored and a bundled sample image is used
        if (pinResponse.errorCode != ThalesOperationStatus.SUCCESS.value &&
            !presenter.secureStorage.let {
                it.sharedPreferences.getBoolean(it.context.getString(2132084677), false)
            })
            // The delivery notice is sent with the converted error's type value before the error
            // is thrown.
            throw presenter.thalesErrorConverter.convert(pinResponse.errorCode).also {
                PINDistribution.notifyDelivery(
                    presenter.application,
                    pinServerUrl,
                    signedToken.token,
                    pinResponse.sessionId,
                    it.type.value
                )
            }

        val appPreferences = presenter.secureStorage
        // Without the preference, the bitmap comes from pinBitmap or, if that is null, from
        // pinCaptcha. A null result in either branch ends in the RuntimeException below.
        val pinSampleImageBitmap = if (appPreferences.sharedPreferences.getBoolean(
                appPreferences.context.getString(2132084677), false)) {
            BitmapFactory.decodeResource(presenter.application.applicationContext.resources,
                R.drawable.test_pin)
        } else {
            pinResponse.pinBitmap ?: PINResponse.getBitmapFromString(pinResponse.pinCaptcha)
        }

        pinSampleImageBitmap?.let { pinImage ->
            val width = pinImage.width
            val height = pinImage.height
            var newWidth = presenter.bufferSize
            var newHeight = presenter.bufferSize
            // Scales into a bufferSize square while keeping the aspect ratio. With bufferSize 400,
            // a 200×100 image becomes 400×200, a 100×200 image becomes 200×400 and a square one
            // becomes 400×400.
            if (height > width) {
                newWidth = (newHeight.toFloat() * width / height).toInt()
            } else if (width > height) {
                // landscape
                newHeight = (newWidth.toFloat() * height / width).toInt()
            }
            val imageResized =
                Bitmap.createScaledBitmap(pinImage, newWidth, newHeight, false /* filter */)
            val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            recognizer
                .process(InputImage.fromBitmap(imageResized, 0 /* rotation in degrees */))
                .addOnSuccessListener { visionText ->
                    val textRecognised = visionText.textBlocks
                        .getOrNull(0)?.lines
                        ?.getOrNull(0)?.text
                    // textRecognised is the first line of the first text block, or null when
                    // nothing was found.
                    presenter.ocrSuccess(pinImage, textRecognised)
                }
                .addOnFailureListener { e ->
                    presenter.updatePinOcrAttempt()
                    e.printStackTrace()
                }
                .addOnCompleteListener { recognizer.close() }
        } ?: throw RuntimeException("Enable to apply text recognition on null bitmap")

        // Reached only when a bitmap was available, since a null bitmap throws above and sends no
        // success notice.
        PINDistribution.notifyDelivery(
            presenter.application,
            pinServerUrl,
            signedToken.token,
            pinResponse.sessionId,
            ThalesOperationStatus.SUCCESS.value
        )
    }
}
