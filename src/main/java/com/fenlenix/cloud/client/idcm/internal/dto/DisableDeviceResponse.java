package com.fenlenix.cloud.client.idcm.internal.dto;

import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoResponse;

//region Class
/**
 * Disable Device Response.
 *
 */
public class DisableDeviceResponse extends SDKDtoResponse {
  //region Object
  @Override
  public String toString() {
    // There are no own fields, and the only payload is the inherited mcSDKResponse.
    return "DisableDeviceResponse{" +
      "mcSDKResponse='" + mcSDKResponse + '\'' +
      '}';
  }
  //endregion
}
//endregion
