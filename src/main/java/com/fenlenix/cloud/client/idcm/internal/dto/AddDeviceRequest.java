/*
 * Request body for adding a device, with a nickname and a device token added to what SDKDtoRequest
 * carries. Both setters return this for chaining.
 */
package com.fenlenix.cloud.client.idcm.internal.dto;

import com.google.gson.annotations.SerializedName;
import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoRequest;

//region Class
/**
 * Add Device Request.
 *
 */
public class AddDeviceRequest extends SDKDtoRequest {

  //region Members
  @SerializedName("deviceNickName")
  private String deviceNickName;
  /**
   * Both fields stay null until their setters run.
   */
  @SerializedName("deviceToken")
  private String deviceToken;
  //endregion


  //region Getters
  public String getDeviceNickName() {
    return deviceNickName;
  }

  public String getDeviceToken() {
    return deviceToken;
  }
  //endregion


  //region Setters
  public AddDeviceRequest setDeviceNickName(String deviceNickName) {
    this.deviceNickName = deviceNickName;
    return this;
  }

  public AddDeviceRequest setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
    return this;
  }
  //endregion


  //region Object
  @Override
  public String toString() {
    // The inherited mcSdkRequest field is printed alongside the two local fields, each wrapped in
    // single quotes.
    return "AddDeviceRequest{" +
      "deviceNickName='" + deviceNickName + '\'' +
      ", deviceToken='" + deviceToken + '\'' +
      ", mcSdkRequest='" + mcSdkRequest + '\'' +
      '}';
  }
  //endregion

}
//endregion
