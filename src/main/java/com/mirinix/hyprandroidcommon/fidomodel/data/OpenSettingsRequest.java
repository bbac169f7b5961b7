package com.mirinix.hyprandroidcommon.fidomodel.data;

/**
 * Message type used by the relying party to request to open the settings page at the client.
 *
 */
public class OpenSettingsRequest extends BaseHeaderRequest {
	private static final long serialVersionUID = 42L;

	/**
	 * Default constructor.
	 */
	public OpenSettingsRequest() {
	}

	/**
	 * Instantiate a new object with the given header data.
	 *
	 * @param header The operation header to include in the request
	 */
	public OpenSettingsRequest(OperationHeader header) {
		// The header carries operation, version, app ID and server data. This message adds no
		// fields of its own.
		super(header);
	}
}
