/*
 * A transaction awaiting or past verification, built from its id, auth type and assurance level,
 * with the remaining details set by chaining setters. It implements Android's Parcelable so it can
 * be passed between components: writeToParcel writes ten values in a fixed order, and the private
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Enum fields
 * travel as their string values and are turned back into enums on read.
 */
package com.fenlenix.cloud.client.idcm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IDCMTransaction implements Parcelable {

    private String id;
    private String merchantName;
    private String amount;
    private String currency;
    private String createdDateWithTime;
    /**
     * Null until setStatus is called; the public constructor does not set it.
     */
    private Status status;
    private String deviceNickname;
    private String transactionAuthType;
    private IDCMAssuranceLevel assuranceLevel;
    private String auxiliaryData;

    public IDCMTransaction(
            String id,
            String transactionAuthType,
            String assuranceLevel
    ) {
        this.id = id;
        this.transactionAuthType = transactionAuthType;
        // An unknown or null level string becomes a null assuranceLevel instead of an error;
        // "MEDIUM" gives MEDIUM.
        this.assuranceLevel = IDCMAssuranceLevel.from(assuranceLevel);
    }

    public String getAmount() {
        return amount;
    }

    public IDCMAssuranceLevel getAssuranceLevel() {
        return assuranceLevel;
    }

    public String getAuxiliaryData() {
        return auxiliaryData;
    }

    public String getCreatedDateWithTime() {
        return createdDateWithTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeviceNickname() {
        return deviceNickname;
    }

    public String getId() {
        return id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Status getStatus() {
        return status;
    }

    public String getTransactionAuthType() {
        return transactionAuthType;
    }

    public IDCMTransaction setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public IDCMTransaction setAssuranceLevel(IDCMAssuranceLevel assuranceLevel) {
        this.assuranceLevel = assuranceLevel;
        return this;
    }

    public IDCMTransaction setAuxiliaryData(String auxiliaryData) {
        this.auxiliaryData = auxiliaryData;
        return this;
    }

    public IDCMTransaction setCreatedDateWithTime(String createdDateWithTime) {
        this.createdDateWithTime = createdDateWithTime;
        return this;
    }

    public IDCMTransaction setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public IDCMTransaction setDeviceNickname(String deviceNickname) {
        this.deviceNickname = deviceNickname;
        return this;
    }

    public IDCMTransaction setId(String id) {
        this.id = id;
        return this;
    }

    public IDCMTransaction setMerchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public IDCMTransaction setStatus(Status status) {
        this.status = status;
        return this;
    }

    public IDCMTransaction setTransactionAuthType(String transactionAuthType) {
        this.transactionAuthType = transactionAuthType;
        return this;
    }


    public enum Status {
        VERIFICATION_PENDING("VERIFICATION_PENDING"),
        VERIFICATION_SUCCESSFUL("VERIFICATION_SUCCESSFUL"),
        VERIFICATION_FAILED("VERIFICATION_FAILED"),
        DECLINED("DECLINED"),
        FRAUD("FRAUD"),
        EXPIRED_WITH_VERIFICATION_PENDING("EXPIRED_WITH_VERIFICATION_PENDING"),
        VALIDATION_ERROR("VALIDATION_ERROR"),
        NOT_ENROLLED("NOT_ENROLLED"),
        ABANDONED("ABANDONED"),
        SYSTEM_ERROR("SYSTEM_ERROR");

        private final String value;

        Status(String v) {
            value = v;
        }

        /**
         * Null maps to null, so a missing status survives a parcel round trip; any other string
         * must match a value exactly or an IllegalArgumentException is thrown, which makes
         * createFromParcel fail.
         */
        public static Status from(String name) {
            if (name == null) {
                return null;
            }

            for (Status e : values()) {
                if (e.value.equals(name)) {
                    return e;
                }
            }

            throw new IllegalArgumentException("invalid enum value");
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Gives the constant's name, which for every constant here is the same text as its
            // value.
            return super.toString();
        }
    }

    @Override
    public int describeContents() {
        // Zero, meaning no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly; adding
        // or moving a field means changing both.
        dest.writeString(id);
        dest.writeString(merchantName);
        dest.writeString(amount);
        dest.writeString(currency);
        dest.writeString(createdDateWithTime);
        
        // Writes the value string, or null, so the reader can pass it straight to Status.from.
        if (status != null)
            dest.writeString(status.getValue());
        else
            dest.writeString(null);
        
        dest.writeString(deviceNickname);
        dest.writeString(transactionAuthType);
        
        // Same pattern as status; on read, IDCMAssuranceLevel.from turns the string back, so
        // "high" becomes HIGH.
        if (assuranceLevel != null)
            dest.writeString(assuranceLevel.getValue());
        else
            dest.writeString(null);
        
        dest.writeString(auxiliaryData);
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<IDCMTransaction> CREATOR = new Creator<IDCMTransaction>() {
        @Override
        public IDCMTransaction createFromParcel(Parcel source) {
            return new IDCMTransaction(source);
        }

        @Override
        public IDCMTransaction[] newArray(int size) {
            return new IDCMTransaction[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes; an unrecognised status string throws at
     * this point.
     */
    private IDCMTransaction(Parcel in) {
        id = in.readString();
        merchantName = in.readString();
        amount = in.readString();
        currency = in.readString();
        createdDateWithTime = in.readString();
        status = Status.from(in.readString());
        deviceNickname = in.readString();
        transactionAuthType = in.readString();

        // A null level written by writeToParcel comes back as null. An unrecognised
        // string also comes back as null.
        String temp = in.readString();
        if (temp != null) {
            assuranceLevel = IDCMAssuranceLevel.from(temp);
        } else {
            assuranceLevel = null;
        }

        // Written last, so it is read last.
        auxiliaryData = in.readString();
    }
}
