package com.fenlenix.cloud.client.idcm.internal.dto;

import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoResponse;

/** The card SDK's response to the reject step of a transaction. */
public class RejectTransactionResponse extends SDKDtoResponse {

  @Override
  public String toString() {
    return "RejectTransactionResponse{" +
      "mcSDKResponse='" + mcSDKResponse + '\'' +
      '}';
  }
}
