/*
 * Describes one account as Gson maps it from JSON: account details as strings, nested lists of
 * BaseCard and DeviceData, and a BaseResourceInfo for the terms. Getters and chained setters read
 * and write the fields directly, and toString folds in each nested object's own toString output.
 */
package com.fenlenix.cloud.client.idcm.internal.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//region Class
public class AccountData {

  //region Members
  @SerializedName("accountIdentifier")
  private String accountIdentifier;
  @SerializedName("accountType")
  private String accountType;
  /**
   * The getter hands back this same list object and the setter stores the caller's list without
   * copying, so edits made through either reference change this account's data.
   */
  @SerializedName("cards")
  private List<BaseCard> cards;
  @SerializedName("devices")
  private List<DeviceData> devices;
  /**
   * Stored as received, as a string; no date parsing happens in this class.
   */
  @SerializedName("enrollmentDate")
  private String enrollmentDate;
  /**
   * A free-form status string; this class applies no check to its value.
   */
  @SerializedName("status")
  private String status;
  @SerializedName("tenantAccountId")
  private String tenantAccountId;
  @SerializedName("termsCond")
  private BaseResourceInfo termsCond;
  //endregion


  //region Getters
  public String getAccountIdentifier() {
    return accountIdentifier;
  }

  public String getAccountType() {
    return accountType;
  }

  public List<BaseCard> getCards() {
    return cards;
  }

  public List<DeviceData> getDevices() {
    return devices;
  }

  public String getEnrollmentDate() {
    return enrollmentDate;
  }

  public String getStatus() {
    return status;
  }

  public String getTenantAccountId() {
    return tenantAccountId;
  }

  public BaseResourceInfo getTermsCond() {
    return termsCond;
  }
  //endregion


  //region Setters
  public AccountData setAccountIdentifier(String accountIdentifier) {
    this.accountIdentifier = accountIdentifier;
    return this;
  }

  public AccountData setAccountType(String accountType) {
    this.accountType = accountType;
    return this;
  }

  public AccountData setCards(List<BaseCard> cards) {
    this.cards = cards;
    return this;
  }

  public AccountData setDevices(List<DeviceData> devices) {
    this.devices = devices;
    return this;
  }

  public AccountData setEnrollmentDate(String enrollmentDate) {
    this.enrollmentDate = enrollmentDate;
    return this;
  }

  public AccountData setStatus(String status) {
    this.status = status;
    return this;
  }

  public AccountData setTenantAccountId(String tenantAccountId) {
    this.tenantAccountId = tenantAccountId;
    return this;
  }

  public AccountData setTermsCond(BaseResourceInfo termsCond) {
    this.termsCond = termsCond;
    return this;
  }
  //endregion


  //region Object
  @Override
  public String toString() {
    // Lists print through List.toString, which calls each BaseCard and DeviceData toString in
    // turn, and a null list prints as null. termsCond prints in Object's default
    // class-name-and-hash form, because BaseResourceInfo declares no toString.
    return "AccountData{" +
      "accountIdentifier='" + accountIdentifier + '\'' +
      ", cards=" + cards +
      ", enrollmentDate='" + enrollmentDate + '\'' +
      ", tenantAccountId='" + tenantAccountId + '\'' +
      ", accountType='" + accountType + '\'' +
      ", termsCond=" + termsCond +
      ", devices=" + devices +
      ", status='" + status + '\'' +
      '}';
  }
  //endregion

}
//endregion
