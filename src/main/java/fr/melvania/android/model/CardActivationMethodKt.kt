/*
 * Maps an EMV activation method formatter to CardActivationMethod, translating its activation type
 * one-to-one; JvmName fixes the class name seen from Java.
 */
@file:JvmName("CardActivationMethodKt")

package fr.melvania.android.model

import unnamed.ActivationType
import unnamed.EmvActivationMethodFormatter

fun fromEmvApplicationActivationMethod(method: EmvActivationMethodFormatter): CardActivationMethod {
    // Exhaustive when with no else: adding an ActivationType value stops compilation until it is
    // mapped here.
    val type = when(method.activationMethod.type) {
        ActivationType.Sms -> CardActivationMethod.Type.Sms
        ActivationType.Email -> CardActivationMethod.Type.Email
        ActivationType.OnlineBanking -> CardActivationMethod.Type.OnlineBanking
        ActivationType.CustomerService -> CardActivationMethod.Type.CustomerService
        ActivationType.App -> CardActivationMethod.Type.App
        ActivationType.OutboundCall -> CardActivationMethod.Type.OutboundCall
        ActivationType.Ivr -> CardActivationMethod.Type.Ivr
    }

    return CardActivationMethod(
        id = method.activationMethod.id,
        type = type,
        descriptionData = listOf(
            method.description ?: "",
            method.data1 ?: "",
            method.data2 ?: ""
        ),
        requireOtpSubmission = method.activationMethod.type.hasToSubmitActivationCode()
    )
}
