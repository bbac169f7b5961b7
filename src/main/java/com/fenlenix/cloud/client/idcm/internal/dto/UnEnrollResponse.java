/*
 * An unenroll response that adds nothing to SDKDtoResponse; toString shows only the inherited
 * mcSDKResponse, quoted.
 */
package com.fenlenix.cloud.client.idcm.internal.dto;

import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoResponse;

//region Class
public class UnEnrollResponse extends SDKDtoResponse {

  //region Object
  @Override
  public String toString() {
    return "UnEnrollResponse{" +
      "mcSDKResponse='" + mcSDKResponse + '\'' +
      '}';
  }
  //endregion

}
//endregion
