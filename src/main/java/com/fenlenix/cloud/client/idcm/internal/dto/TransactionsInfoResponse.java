package com.fenlenix.cloud.client.idcm.internal.dto;

import com.fenlenix.cloud.client.idcm.internal.dto.commons.PageableDTO;
import com.fenlenix.cloud.client.idcm.model.TransactionInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of the card cloud's transactions, as the transactions request answers it. */
public class TransactionsInfoResponse extends PageableDTO {

  @SerializedName("transactions")
  private List<TransactionInfo> transactions;

  public List<TransactionInfo> getTransactions() {
    return transactions;
  }
}
