/*
 * Holds the fields of a pulled notification as strings that Gson maps from JSON keys of the same
 * names. The chained setters return the same instance, so one expression can fill every field, and
 * toString renders all six values for logs.
 */
package com.fenlenix.cloud.client.idcm.impl.notification.reliability.models;

import com.google.gson.annotations.SerializedName;

//region Class
/**
 * Class used to describe the data when notification is pulled from the mobile client
 */
public class OnPullNotificationData {

  //region Members
  @SerializedName("alert")
  private String alert;
  @SerializedName("data")
  private String data;
  @SerializedName("deviceNickName")
  private String deviceNickName;
  /**
   * The message identifier; NotificationAck also carries its identifier under the JSON key msgId.
   */
  @SerializedName("msgId")
  private String msgId;
  @SerializedName("tenantAccountId")
  private String tenantAccountId;
  /**
   * Kept as a plain string here, whereas NotificationAck maps its type key to AckType.
   */
  @SerializedName("type")
  private String type;
  //endregion


  //region Getters
  public String getAlert() {
    return alert;
  }

  public String getData() {
    return data;
  }

  public String getDeviceNickName() {
    return deviceNickName;
  }

  public String getMsgId() {
    return msgId;
  }

  public String getTenantAccountId() {
    return tenantAccountId;
  }

  public String getType() {
    return type;
  }
  //endregion


  //region Setters
  public OnPullNotificationData setAlert(String alert) {
    this.alert = alert;
    return this;
  }

  public OnPullNotificationData setData(String data) {
    this.data = data;
    return this;
  }

  public OnPullNotificationData setDeviceNickName(String deviceNickName) {
    this.deviceNickName = deviceNickName;
    return this;
  }

  public OnPullNotificationData setMsgId(String msgId) {
    this.msgId = msgId;
    return this;
  }

  public OnPullNotificationData setTenantAccountId(String tenantAccountId) {
    this.tenantAccountId = tenantAccountId;
    return this;
  }

  public OnPullNotificationData setType(String type) {
    this.type = type;
    return this;
  }
  //endregion


  //region Object
  @Override
  public String toString() {
    // Fields print in a different order from their declaration, with the tenant first, and a null
    // field prints as the text null.
    return "OnPullNotificationData{" +
      "tenantAccountId='" + tenantAccountId + '\'' +
      ", deviceNickName='" + deviceNickName + '\'' +
      ", alert='" + alert + '\'' +
      ", data='" + data + '\'' +
      ", msgId='" + msgId + '\'' +
      ", type='" + type + '\'' +
      '}';
  }
  //endregion

}
//endregion
