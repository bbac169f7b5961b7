package fr.melvania.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The card issuer's 3-D Secure step of an online payment: the page to post to and the request
 * message it takes.
 */
@Parcelize
data class PaymentAuthentication(val authentRedirectionUrl: String, val paReqMessage: String) : Parcelable
