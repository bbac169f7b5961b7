/*
 * Extends DeviceRegistration with the fields a device listing returns: app instance id, creation
 * and update times, nickname and status. AccountData holds a list of these, and toString prints
 * the local fields and then appends the parent's own toString.
 */
package com.fenlenix.cloud.client.idcm.internal.dto;

import com.google.gson.annotations.SerializedName;
import com.fenlenix.cloud.client.device.models.DeviceRegistration;

//region Class
public class DeviceData extends DeviceRegistration {

  //region Members
  @SerializedName("appInstanceID")
  private String appInstanceId;
  @SerializedName("creationDate")
  private String creationDate;
  @SerializedName("deviceNickName")
  private String deviceNickName;
  @SerializedName("lastUpdate")
  private String lastUpdate;
  @SerializedName("status")
  private String status;
  //endregion


  //region Getters
  public String getAppInstanceId() {
    // Gson fills this field from the key appInstanceID, which ends in a capital ID and so differs
    // in case from the Java name.
    return appInstanceId;
  }

  public String getCreationDate() {
    return creationDate;
  }

  public String getDeviceNickName() {
    return deviceNickName;
  }

  public String getLastUpdate() {
    return lastUpdate;
  }

  public String getStatus() {
    return status;
  }
  //endregion


  //region Setters
  public DeviceData setAppInstanceId(String appInstanceId) {
    this.appInstanceId = appInstanceId;
    return this;
  }

  public DeviceData setCreationDate(String creationDate) {
    this.creationDate = creationDate;
    return this;
  }

  public DeviceData setDeviceNickName(String deviceNickName) {
    this.deviceNickName = deviceNickName;
    return this;
  }

  public DeviceData setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
    return this;
  }

  public DeviceData setStatus(String status) {
    this.status = status;
    return this;
  }
  //endregion


  //region Object
  @Override
  public String toString() {
    // The closing brace and a space come before super.toString(), so the parent's text follows
    // this object's braces rather than sitting inside them.
    return "DeviceData{" +
      "creationDate='" + creationDate + '\'' +
      ", lastUpdate='" + lastUpdate + '\'' +
      ", deviceNickName='" + deviceNickName + '\'' +
      ", appInstanceId='" + appInstanceId + '\'' +
      ", status='" + status + '\'' +
      "} " + super.toString();
  }
  //endregion

}
//endregion
