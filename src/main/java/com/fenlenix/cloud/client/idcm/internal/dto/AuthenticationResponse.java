package com.fenlenix.cloud.client.idcm.internal.dto;

import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoResponse;

/** The card SDK's response to the FIDO authentication step of a transaction. */
public class AuthenticationResponse extends SDKDtoResponse {

  @Override
  public String toString() {
    return "AuthenticationResponse{" +
      "mcSDKResponse='" + mcSDKResponse + '\'' +
      '}';
  }
}
