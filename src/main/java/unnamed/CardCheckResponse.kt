package unnamed

import org.json.JSONException
import org.json.JSONObject

/**
 * The payment server's answer to a card check: the tokenised card number, the status code of the
 * 3-D Secure redirection and what the redirection needs.
 */
open class CardCheckResponse @Throws(JSONException::class) constructor(json: String?) {
    val redirectionStatusCode: String
    val tokenPan: String
    val redirectionUrl: String
    val transactionContextData: String
    val transactionContextVersion: String

    init {
        val response = JSONObject(json)
        redirectionStatusCode = response.optString("redirectionStatusCode")
        tokenPan = response.optString("tokenPan")
        redirectionUrl = response.optString("redirectionUrl")
        transactionContextData = response.optString("transactionContextData")
        transactionContextVersion = response.optString("transactionContextVersion")
    }
}
