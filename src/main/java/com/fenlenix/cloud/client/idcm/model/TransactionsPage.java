package com.fenlenix.cloud.client.idcm.model;

import java.util.ArrayList;
import java.util.List;

/** One page of the card cloud's transactions. */
public class TransactionsPage {
    private List<TransactionInfo> transactions = new ArrayList<>();

    public List<TransactionInfo> getTransactions() {
        return transactions;
    }

    public TransactionsPage setTransactions(List<TransactionInfo> transactions) {
        this.transactions = transactions == null ? new ArrayList<>() : transactions;
        return this;
    }
}
