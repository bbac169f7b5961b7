/*
 * Reports a transaction's status together with its identifier, both plain strings mapped from JSON
 * keys of the same names. It has chained setters and a toString that shows both values.
 */
package com.fenlenix.cloud.client.idcm.internal.dto;

import com.google.gson.annotations.SerializedName;

//region Class
public class TransactionStatusResponse {

  //region Members
  @SerializedName("status")
  private String status;
  @SerializedName("transactionId")
  private String transactionId;
  //endregion


  //region Getters
  public String getStatus() {
    // Returned as received; the set of possible status values is not defined in this class.
    return status;
  }

  public String getTransactionId() {
    return transactionId;
  }
  //endregion


  //region Setters
  public TransactionStatusResponse setStatus(String status) {
    this.status = status;
    return this;
  }

  public TransactionStatusResponse setTransactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }
  //endregion


  //region Object
  @Override
  public String toString() {
    return "TransactionStatusResponse{" +
      "status='" + status + '\'' +
      ", transactionId='" + transactionId + '\'' +
      '}';
  }
  //endregion

}
//endregion
