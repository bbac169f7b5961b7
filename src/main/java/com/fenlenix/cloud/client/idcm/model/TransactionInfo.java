/*
 * Holds one transaction record that Gson reads from or writes to JSON. Each @SerializedName key is
 * exactly the field's own name. Every value except the assurance level is kept as raw text, so
 * amount and creation time are neither parsed nor checked here. Setters return this so calls can
 * be chained, for example new TransactionInfo().setTransactionId(id).setAmount("10.00").
 */
package com.fenlenix.cloud.client.idcm.model;

import com.google.gson.annotations.SerializedName;

/**
 * Every field starts as null and stays null when the JSON lacks its key, and each getter returns
 * that null unchanged.
 */
public class TransactionInfo {

    /**
     * Kept as text, so the digits and decimal separator arrive exactly as sent, with no
     * floating-point rounding.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("assuranceLevel")
    private IDCMAssuranceLevel assuranceLevel;

    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * No date format is enforced; whatever string the JSON holds is stored as is.
     */
    @SerializedName("dateTimeCreated")
    private String dateTimeCreated;

    @SerializedName("deviceNickname")
    private String deviceNickname;

    @SerializedName("merchantName")
    private String merchantName;

    @SerializedName("status")
    private String status;

    @SerializedName("transactionAuthType")
    private String transactionAuthType;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * The public no-argument constructor leaves all fields null until Gson or the setters fill
     * them.
     */
    public TransactionInfo() {}

    public String getAmount() {
        return amount;
    }

    public IDCMAssuranceLevel getAssuranceLevel() {
        return assuranceLevel;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDateTimeCreated() {
        return dateTimeCreated;
    }

    public String getDeviceNickname() {
        return deviceNickname;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionAuthType() {
        return transactionAuthType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Setters accept any value, including null, without validation.
     */
    public TransactionInfo setAmount(String amount) {
        this.amount = amount;
        return this;
    }


    public TransactionInfo setAssuranceLevel(IDCMAssuranceLevel assuranceLevel) {
        this.assuranceLevel = assuranceLevel;
        return this;
    }

    public TransactionInfo setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public TransactionInfo setDateTimeCreated(String dateTimeCreated) {
        this.dateTimeCreated = dateTimeCreated;
        return this;
    }

    public TransactionInfo setDeviceNickname(String deviceNickname) {
        this.deviceNickname = deviceNickname;
        return this;
    }

    public TransactionInfo setMerchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public TransactionInfo setStatus(String status) {
        this.status = status;
        return this;
    }

    public TransactionInfo setTransactionAuthType(String transactionAuthType) {
        this.transactionAuthType = transactionAuthType;
        return this;
    }


    public TransactionInfo setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declaration, with amount and assurance
        // level last. The assurance level is printed through its own toString and is not quoted.
        return "TransactionInfo{" +
                "transactionId='" + transactionId + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", dateTimeCreated='" + dateTimeCreated + '\'' +
                ", deviceNickname='" + deviceNickname + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", status='" + status + '\'' +
                ", transactionAuthType='" + transactionAuthType + '\'' +
                ", amount='" + amount + '\'' +
                ", assuranceLevel=" + assuranceLevel +
                '}';
    }
}
