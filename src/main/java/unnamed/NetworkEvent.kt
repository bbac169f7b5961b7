/*
 * Records one network call as a data class: timing, method, URL, status, bodies, header maps,
 * header and attribute byte arrays, and several more nullable fields. Data classes compare arrays
 * by reference, so equals and hashCode are written out by hand. Two events whose byte arrays
 * differ only by instance are therefore equal and hash alike. Maps, lists and strings use their
 * own equals, so maps with the same entries match whatever their instances.
 */
package unnamed

data class NetworkEvent(
	val timestampMs: Long,
	val httpMethod: String,
	val url: String,
	val statusCode: Int,
	val requestTime: Long,
	val responseTime: Long,
	val requestBody: ByteArray?,
	val responseBody: ByteArray?,
	val standardRequestHeaders: Map<String, String>?,
	val standardResponseHeaders: Map<String, String>?,
	val customRequestHeaders: ByteArray?,
	val customResponseHeaders: ByteArray?,
	val queryParameters: ByteArray?,
	val initializationVector: ByteArray?,
	val encryptedSymmetricKey: ByteArray?,
	val encryptionPublicKeyId: Long?,
	val requestHeaders: Map<String, String>?,
	val responseHeaders: Map<String, String>?,
	val source: String,
	val matchingBodyContents: List<String>?,
	val plainRequestBodyAttributes: Map<String, String>?,
	val requestBodyAttributes: ByteArray?,
	val plainResponseBodyAttributes: Map<String, String>?,
	val responseBodyAttributes: ByteArray?,
	val plainCustomRequestHeaders: Map<String, String>?,
	val plainCustomResponseHeaders: Map<String, String>?,
) {
	// Byte arrays are compared by content.
	override fun equals(other: Any?): Boolean {
		// A null other then fails the class check below, because other?.javaClass is null.
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		// This cast is known to succeed after the class check, and it lets the fields of other be
		// read directly.
		other as NetworkEvent

		// Fields are checked in declaration order, and the first difference returns false.
		if (timestampMs != other.timestampMs) return false
		if (httpMethod != other.httpMethod) return false
		if (url != other.url) return false
		if (statusCode != other.statusCode) return false
		if (requestTime != other.requestTime) return false
		if (responseTime != other.responseTime) return false
		// Each nullable array follows the same pattern: both null matches, exactly one null fails,
		// and otherwise contentEquals compares length and every byte. For example, two separate
		// arrays holding 1 and 2 are equal.
		if (requestBody != null) {
			if (other.requestBody == null) return false
			if (!requestBody.contentEquals(other.requestBody)) return false
		} else if (other.requestBody != null) return false
		if (responseBody != null) {
			if (other.responseBody == null) return false
			if (!responseBody.contentEquals(other.responseBody)) return false
		} else if (other.responseBody != null) return false
		// Maps compare by entries, so two different map instances with the same pairs are equal; a
		// null map equals only a null map.
		if (standardRequestHeaders != other.standardRequestHeaders) return false
		if (standardResponseHeaders != other.standardResponseHeaders) return false
		if (customRequestHeaders != null) {
			if (other.customRequestHeaders == null) return false
			if (!customRequestHeaders.contentEquals(other.customRequestHeaders)) return false
		} else if (other.customRequestHeaders != null) return false
		if (customResponseHeaders != null) {
			if (other.customResponseHeaders == null) return false
			if (!customResponseHeaders.contentEquals(other.customResponseHeaders)) return false
		} else if (other.customResponseHeaders != null) return false
		if (queryParameters != null) {
			if (other.queryParameters == null) return false
			if (!queryParameters.contentEquals(other.queryParameters)) return false
		} else if (other.queryParameters != null) return false
		if (initializationVector != null) {
			if (other.initializationVector == null) return false
			if (!initializationVector.contentEquals(other.initializationVector)) return false
		} else if (other.initializationVector != null) return false
		if (encryptedSymmetricKey != null) {
			if (other.encryptedSymmetricKey == null) return false
			if (!encryptedSymmetricKey.contentEquals(other.encryptedSymmetricKey)) return false
		} else if (other.encryptedSymmetricKey != null) return false
		// A nullable Long compared with != uses equals, so equal ids in different boxes still
		// match.
		if (encryptionPublicKeyId != other.encryptionPublicKeyId) return false
		if (requestHeaders != other.requestHeaders) return false
		if (responseHeaders != other.responseHeaders) return false
		if (source != other.source) return false
		// Lists compare element by element in order, so the same strings in a different order
		// fail.
		if (matchingBodyContents != other.matchingBodyContents) return false
		if (plainRequestBodyAttributes != other.plainRequestBodyAttributes) return false
		if (requestBodyAttributes != null) {
			if (other.requestBodyAttributes == null) return false
			if (!requestBodyAttributes.contentEquals(other.requestBodyAttributes)) return false
		} else if (other.requestBodyAttributes != null) return false
		if (plainResponseBodyAttributes != other.plainResponseBodyAttributes) return false
		if (responseBodyAttributes != null) {
			if (other.responseBodyAttributes == null) return false
			if (!responseBodyAttributes.contentEquals(other.responseBodyAttributes)) return false
		} else if (other.responseBodyAttributes != null) return false
		if (plainCustomRequestHeaders != other.plainCustomRequestHeaders) return false
		if (plainCustomResponseHeaders != other.plainCustomResponseHeaders) return false

		return true
	}

	/**
	 * Mirrors equals field for field: arrays use contentHashCode and nulls add 0, so events that
	 * are equal by content share a hash. Each step multiplies the running value by 31 and adds the
	 * next field, and Int overflow wraps without error.
	 */
	override fun hashCode(): Int {
		var result = timestampMs.hashCode()
		result = 31 * result + httpMethod.hashCode()
		result = 31 * result + url.hashCode()
		// statusCode is already an Int and is added as is.
		result = 31 * result + statusCode
		result = 31 * result + requestTime.hashCode()
		result = 31 * result + responseTime.hashCode()
		// As a worked step, with running value r, a null requestBody gives 31*r, while a non-null
		// one adds its content hash to that.
		result = 31 * result + (requestBody?.contentHashCode() ?: 0)
		result = 31 * result + (responseBody?.contentHashCode() ?: 0)
		result = 31 * result + (standardRequestHeaders?.hashCode() ?: 0)
		result = 31 * result + (standardResponseHeaders?.hashCode() ?: 0)
		result = 31 * result + (customRequestHeaders?.contentHashCode() ?: 0)
		result = 31 * result + (customResponseHeaders?.contentHashCode() ?: 0)
		result = 31 * result + (queryParameters?.contentHashCode() ?: 0)
		result = 31 * result + (initializationVector?.contentHashCode() ?: 0)
		result = 31 * result + (encryptedSymmetricKey?.contentHashCode() ?: 0)
		result = 31 * result + (encryptionPublicKeyId?.hashCode() ?: 0)
		result = 31 * result + (requestHeaders?.hashCode() ?: 0)
		result = 31 * result + (responseHeaders?.hashCode() ?: 0)
		result = 31 * result + source.hashCode()
		result = 31 * result + (matchingBodyContents?.hashCode() ?: 0)
		result = 31 * result + (plainRequestBodyAttributes?.hashCode() ?: 0)
		result = 31 * result + (requestBodyAttributes?.contentHashCode() ?: 0)
		result = 31 * result + (plainResponseBodyAttributes?.hashCode() ?: 0)
		result = 31 * result + (responseBodyAttributes?.contentHashCode() ?: 0)
		result = 31 * result + (plainCustomRequestHeaders?.hashCode() ?: 0)
		result = 31 * result + (plainCustomResponseHeaders?.hashCode() ?: 0)
		return result
	}
}
