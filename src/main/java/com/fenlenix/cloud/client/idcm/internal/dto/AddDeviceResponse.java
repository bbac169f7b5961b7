/*
 * Response to an add-device call that maps four mc-prefixed JSON keys onto shorter Java field
 * names; for example, the JSON key mcStatus fills status. The mcSDKResponse field comes from
 * SDKDtoResponse.
 */
package com.fenlenix.cloud.client.idcm.internal.dto;

import com.google.gson.annotations.SerializedName;
import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoResponse;

//region Class
/**
 * Add Device Response.
 *
 */
public class AddDeviceResponse extends SDKDtoResponse {

  //region Members
  @SerializedName("mcDeviceNickName")
  private String deviceNickName;
  /**
   * Here and for the next two fields the JSON key differs from the Java name. Renaming a field is
   * harmless, but changing the annotation string changes which key is read.
   */
  @SerializedName("mcResponseCode")
  private String responseCode;
  @SerializedName("mcResponseMessage")
  private String responseMessage;
  @SerializedName("mcStatus")
  private String status;
  //endregion


  //region Getters
  public String getDeviceNickName() {
    return deviceNickName;
  }

  public String getResponseCode() {
    return responseCode;
  }

  public String getResponseMessage() {
    return responseMessage;
  }

  public String getStatus() {
    return status;
  }
  //endregion


  //region Setters
  public AddDeviceResponse setDeviceNickName(String deviceNickName) {
    this.deviceNickName = deviceNickName;
    return this;
  }

  public AddDeviceResponse setResponseCode(String responseCode) {
    this.responseCode = responseCode;
    return this;
  }

  public AddDeviceResponse setResponseMessage(String responseMessage) {
    this.responseMessage = responseMessage;
    return this;
  }

  public AddDeviceResponse setStatus(String status) {
    this.status = status;
    return this;
  }
  //endregion


  //region Object
  @Override
  public String toString() {
    // Prints the four local fields in the reverse of their declaration order, then the inherited
    // mcSDKResponse.
    return "AddDeviceResponse{" +
      "responseMessage='" + responseMessage + '\'' +
      ", responseCode='" + responseCode + '\'' +
      ", status='" + status + '\'' +
      ", deviceNickName='" + deviceNickName + '\'' +
      ", mcSDKResponse='" + mcSDKResponse + '\'' +
      '}';
  }
  //endregion

}
//endregion
