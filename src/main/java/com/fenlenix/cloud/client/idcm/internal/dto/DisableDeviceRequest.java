package com.fenlenix.cloud.client.idcm.internal.dto;

import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoRequest;

//region Class
/**
 * Disable Devices Request.
 *
 */
public class DisableDeviceRequest extends SDKDtoRequest {

  //region Object
  @Override
  public String toString() {
    // There are no own fields, so the body is only the inherited mcSdkRequest.
    return "DisableDevicesRequest{" +
      "mcSdkRequest='" + mcSdkRequest + '\'' +
      '}';
  }
  //endregion

}
//endregion
