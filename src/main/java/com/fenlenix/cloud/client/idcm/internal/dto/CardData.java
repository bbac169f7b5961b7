/*
 * Carries a card number, its expiry date, and the type and identifier of the account it belongs
 * to; BaseCard, by contrast, holds only a masked number. Each field maps to the JSON key of the
 * same name, and the setters chain.
 */
package com.fenlenix.cloud.client.idcm.internal.dto;

import com.google.gson.annotations.SerializedName;

//region Class
public class CardData {

  //region Members
  @SerializedName("accountIdentifier")
  private String accountIdentifier;
  @SerializedName("accountType")
  private String accountType;
  @SerializedName("cardNumber")
  private String cardNumber;
  /**
   * The expiry arrives and leaves as a string, in whatever format the JSON uses; nothing here
   * validates it.
   */
  @SerializedName("expiryDate")
  private String expiryDate;
  //endregion


  //region Getters
  public String getAccountIdentifier() {
    return accountIdentifier;
  }

  public String getAccountType() {
    return accountType;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public String getExpiryDate() {
    return expiryDate;
  }
  //endregion


  //region Setters
  public CardData setAccountIdentifier(String accountIdentifier) {
    this.accountIdentifier = accountIdentifier;
    return this;
  }

  public CardData setAccountType(String accountType) {
    this.accountType = accountType;
    return this;
  }

  public CardData setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
    return this;
  }

  public CardData setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
    return this;
  }
  //endregion


  //region Object
  @Override
  public String toString() {
    // The number and expiry print first, then the account type and identifier.
    return "CardData{" +
      "cardNumber='" + cardNumber + '\'' +
      ", expiryDate='" + expiryDate + '\'' +
      ", accountType='" + accountType + '\'' +
      ", accountIdentifier='" + accountIdentifier + '\'' +
      '}';
  }
  //endregion

}
//endregion
