/*
 * Throwable that carries a BiometricErrorCode and can also be parcelled. The secondary constructor
 * wraps any exception into one.
 */
package fr.melvania.android.model.authentication

import android.annotation.SuppressLint
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlenix.cloud.client.commons.VCKError
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
@Parcelize
data class BiometricAuthenticationError(
    var code: BiometricErrorCode,
    val description: String? = null,
    val error: Throwable? = null
): Throwable(description, error), Parcelable {
    /**
     * Takes the code string from a VCKError, or the enum name from another
     * BiometricAuthenticationError, and picks the constant with that exact name. A missing code or
     * no match gives UNKNOWN, so a VCKError with code IDC_11020 becomes IDC_11020.
     */
    constructor(exception: Throwable) : this(
        code = ((exception as? VCKError)?.code ?: (exception as? BiometricAuthenticationError)?.code?.name)
            // Find if the code is mapped in our enum
            ?.let { code -> BiometricErrorCode.values().firstOrNull { biometricErrorCode -> biometricErrorCode.name == code } }
            ?: BiometricErrorCode.UNKNOWN,
        description = exception.message,
        error = exception
    )
}
