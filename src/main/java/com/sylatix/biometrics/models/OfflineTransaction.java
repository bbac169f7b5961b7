package com.sylatix.biometrics.models;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

/**
 * The outcome of a transaction completed offline. toString gives its JSON form.
 */
public class OfflineTransaction {

    private AssuranceLevel assuranceLevel;
    private String authenticationTime;
    private JSONObject auxiliaryData;

    private String transactionId;
    private String transactionStatus;

    private String transactionType;


    /**
     * Gets {@code assuranceLevel} associated with the offline transaction
     *
     * @return a {@code AssuranceLevel} value of the requested assuranceLevel
     */
    public AssuranceLevel getAssuranceLevel() {
        return assuranceLevel;
    }

    /**
     * Gets the {@code authenticationTime} associated with the offline transaction
     *
     * @return a {@code String} value of the requested authenticationTime
     */
    public String getAuthenticationTime() {
        return authenticationTime;
    }

    /**
     * Gets {@code auxiliaryData} associated with the offline transaction as a JSON String
     *
     * @return a {@code JSON String} value of the requested auxiliary data
     */
    public String getAuxiliaryData() {
        // Serialized again on each call; returns null when no auxiliary data was set.
        return auxiliaryData == null ? null: auxiliaryData.toString();
    }

    /**
     * Gets the {@code transactionId} associated with the offline transaction
     *
     * @return a {@code String} value of {@code transactionID}
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Gets the {@code transactionStatus} associated with the offline transaction
     *
     * @return a {@code String} value of {@code transactionStatus}
     */
    public String getTransactionStatus() {
        return transactionStatus;
    }


    /**
     * Gets the {@code transactionType} associated with the offline transaction
     *
     * @return a {@code String} value of {@code transactionType}
     */
    public String getTransactionType() {
        return transactionType;
    }

    /**
     * Sets the {@code assuranceLevel} associated with the offline transaction
     */
    public void setAssuranceLevel(AssuranceLevel assuranceLevel) {
        this.assuranceLevel = assuranceLevel;
    }

    /**
     * Sets the {@code authenticationTime} associated with the offline transaction
     */
    public void setAuthenticationTime(String authenticationTime) {
        this.authenticationTime = authenticationTime;
    }

    /**
     * Sets the {@code auxiliaryData} associated with the offline transaction
     */
    public void setAuxiliaryData(JSONObject auxiliaryData) {
        this.auxiliaryData = auxiliaryData;
    }

    /**
     * Sets the transaction ID associated with the offline transaction
     *
     * @param transactionId - a {@code String} that identifies this transaction
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Sets the status for the offline transaction
     * @param transactionStatus - a {@code String} that represents the status of the transaction
     */
    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;

        // The first status set stamps the authentication time if none is set yet. Later status
        // changes keep that first stamp, and setAuthenticationTime can still overwrite it.
        if(TextUtils.isEmpty(this.authenticationTime)){
            // The time is formatted in UTC, marked by the literal Z, with ASCII digits.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            String authTime = sdf.format(new Date());
            setAuthenticationTime(authTime);
            // Logs at debug level each time a time is stamped.
            Log.d("OfflineTransaction", "Authentication Time: " + authTime);
        }
    }

    /**
     * Sets the type for the offline transaction
     * @param transactionType - a {@code String} that represents the type of the transaction
     */
    public void setTransactionType(String transactionType) {
        this.transactionType =  transactionType;
    }

    /**
     * Converts the OfflineTransaction object to a String
     */
    public String toString() {
        // A new Gson is created on every call. It writes fields by reflection and leaves out null
        // fields by default.
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(this).getAsJsonObject();
        if (auxiliaryData != null) {
            json.add("auxiliaryData", gson.fromJson(auxiliaryData.toString(), JsonElement.class));
        }
        return gson.toJson(json);
    }

}
