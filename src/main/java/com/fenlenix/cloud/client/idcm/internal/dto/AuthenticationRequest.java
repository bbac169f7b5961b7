package com.fenlenix.cloud.client.idcm.internal.dto;

import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoRequest;

/** The card SDK's request of the FIDO authentication step of a transaction. */
public class AuthenticationRequest extends SDKDtoRequest {

  @Override
  public String toString() {
    return "AuthenticationRequest{" +
      "mcSdkRequest='" + mcSdkRequest + '\'' +
      '}';
  }
}
