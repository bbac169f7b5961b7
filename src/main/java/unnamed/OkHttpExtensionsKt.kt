/*
 * Counts how many prior responses lead to a response, and copies a request with a bearer
 * Authorization header that replaces any existing one.
 */
package unnamed

import okhttp3.Request
import okhttp3.Response

fun Response.countPriorResponses(): Int {
    var result = 0
    var prior = priorResponse
    // For example, a response reached after two redirects returns 2, and a direct response returns
    // 0.
    while(prior != null) {
        result++
        prior = prior.priorResponse
    }
    return result
}

fun Request.withBearerToken(token: String) = newBuilder()
    .header("Authorization","Bearer $token")
    .build()
