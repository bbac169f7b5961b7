/*
 * An unenroll request that adds nothing to SDKDtoRequest; toString shows only the inherited
 * mcSdkRequest, quoted.
 */
package com.fenlenix.cloud.client.idcm.internal.dto;

import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoRequest;

//region Class
public class UnEnrollRequest extends SDKDtoRequest {

  //region Object
  @Override
  public String toString() {
    return "UnEnrollRequest{" +
      "mcSdkRequest='" + mcSdkRequest + '\'' +
      '}';
  }
  //endregion

}
//endregion
