package unnamed

import org.json.JSONException
import org.json.JSONObject

/**
 * The payment server's answer to a card check: the tokenised card number, the status code of the
 * 3-D Secure redirection and what the redirection needs: the card issuer's page and its request.
 */
open class CardCheckResponse @Throws(JSONException::class) constructor(json: String?) {
    val redirectionStatusCode: String
    val tokenPan: String
    val redirectionUrl: String
    val transactionContextData: String
    val transactionContextVersion: String
    val authentRedirectionUrl: String
    val paReqMessage: String

    init {
        val response = JSONObject(json)
        redirectionStatusCode = response.optString("redirectionStatusCode")
        tokenPan = response.optString("tokenPan")
        redirectionUrl = response.optString("redirectionUrl")
        transactionContextData = response.optString("transactionContextData")
        transactionContextVersion = response.optString("transactionContextVersion")
        authentRedirectionUrl = response.optString("authentRedirectionUrl")
        paReqMessage = response.optString("paReqMessage")
    }
}
