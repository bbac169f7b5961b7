package com.fenlenix.cloud.client.idcm.internal.dto;

import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoRequest;

/** The card SDK's request of the reject step of a transaction. */
public class RejectTransactionRequest extends SDKDtoRequest {

  @Override
  public String toString() {
    return "RejectTransactionRequest{" +
      "mcSdkRequest='" + mcSdkRequest + '\'' +
      '}';
  }
}
