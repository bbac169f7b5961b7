/*
 * Pairs a version number and a SharedStateStatus with an optional, possibly null, data map.
 */
package unnamed

import com.adobe.marketing.mobile.SharedStateStatus

internal data class SharedState2(val version: Int, val status: SharedStateStatus, val data: Map<String, Any?>?)
