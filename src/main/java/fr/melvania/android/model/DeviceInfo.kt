/*
 * Describes the installed app and device as a JSON body with snake_case keys.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class DeviceInfo(
    @JsonProperty("device_id")
    @field:JsonProperty("device_id")
    val deviceId: String?,
    @JsonProperty("installation_id")
    @field:JsonProperty("installation_id")
    val installationId: String?,
    @JsonProperty("app_version")
    @field:JsonProperty("app_version")
    val appVersion: String,
    @JsonProperty("os")
    @field:JsonProperty("os")
    val os: String = "ANDROID",
    @JsonProperty("os_version")
    @field:JsonProperty("os_version")
    val osVersion: String,
    @JsonProperty("push_notif_status")
    @field:JsonProperty("push_notif_status")
    val pushNotifStatus: Boolean
)
