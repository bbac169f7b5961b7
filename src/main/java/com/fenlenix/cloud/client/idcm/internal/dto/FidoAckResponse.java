/*
 * An acknowledgement response that adds no fields to SDKDtoResponse; toString prints only the
 * inherited mcSDKResponse.
 */
package com.fenlenix.cloud.client.idcm.internal.dto;

import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoResponse;

//region Class
public class FidoAckResponse extends SDKDtoResponse {

  //region Object
  @Override
  public String toString() {
    return "FidoAckResponse{" +
      "mcSDKResponse='" + mcSDKResponse + '\'' +
      '}';
  }
  //endregion

}
//endregion
