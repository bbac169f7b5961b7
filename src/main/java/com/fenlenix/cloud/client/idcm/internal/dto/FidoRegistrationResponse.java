/*
 * A registration response with no fields beyond SDKDtoResponse; toString shows only the inherited
 * mcSDKResponse value, quoted.
 */
package com.fenlenix.cloud.client.idcm.internal.dto;

import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoResponse;

//region Class
public class FidoRegistrationResponse extends SDKDtoResponse {

  //region Object
  @Override
  public String toString() {
    return "FidoRegistrationResponse{" +
      "mcSDKResponse='" + mcSDKResponse + '\'' +
      '}';
  }
  //endregion

}
//endregion
