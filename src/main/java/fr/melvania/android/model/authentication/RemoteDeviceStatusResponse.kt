/*
 * Wraps the device status read from the status JSON field.
 */
package fr.melvania.android.model.authentication

import com.fasterxml.jackson.annotation.JsonProperty

data class RemoteDeviceStatusResponse(
    @JsonProperty("status")
    val status: FenlenixDeviceStatus
)
